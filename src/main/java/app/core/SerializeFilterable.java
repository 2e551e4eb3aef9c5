package app.core;

import java.util.List;

/**
 * Filters a writer (and each serializer) holds. Those of the JsonWriter run first, then the
 * serializer's own.
 */
public abstract class SerializeFilterable {
    /**
     * Checked by name, before the value is looked at.
     */
    public List<ValueHandler> propertyFilters;
    /**
     * Checked by name and value.
     */
    public List<ValueHandler> valueFilters;
    /**
     * Rename keys.
     */
    public List<ObjectFormatter> nameFilters;

    public boolean apply(JsonWriter writer, Object source, String name) {
        return passes(writer.propertyFilters, source, name, null) && passes(propertyFilters, source, name, null);
    }

    public boolean applyValue(JsonWriter writer, Object source, String name, Object value) {
        return passes(writer.valueFilters, source, name, value) && passes(valueFilters, source, name, value);
    }

    private static boolean passes(List<ValueHandler> filters, Object source, String name, Object value) {
        if (filters != null) {
            for (ValueHandler filter : filters) {
                if (!filter.apply(source, name, value)) {
                    return false;
                }
            }
        }
        return true;
    }

    public String processKey(JsonWriter writer, Object source, String key, Object value) {
        key = rename(writer.nameFilters, source, key, value);
        return rename(nameFilters, source, key, value);
    }

    private static String rename(List<ObjectFormatter> filters, Object source, String key, Object value) {
        if (filters != null) {
            for (ObjectFormatter filter : filters) {
                key = filter.format(source, key, value);
            }
        }
        return key;
    }

    /**
     * No filter here rewrites values, so the value is written as it is.
     */
    public Object processValue(JsonWriter writer, Object beanContext, Object source, String key, Object value, int features) {
        return value;
    }
}
