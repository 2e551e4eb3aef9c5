/*
 * Writes a Map as a JSON object through a JsonWriter, following its feature flags and filters.
 * writeMap can sort the entries and writes a reference instead of the map if it is already being
 * written. For each entry it runs the property, value and name filters of both the writer and this
 * serializer, then transforms the value, writes the key, and hands the value to the writer's
 * serializer for its class. The writer's context is replaced during the call and restored in a
 * finally block. With unwrapped set, the braces are left out so the entries can be written inside
 * an enclosing object.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map转Json序列化器
 */
public class MapSerializer extends SerializeFilterable implements Serializer {
    /**
     * Shared instance, so any filters registered on it through SerializeFilterable apply wherever
     * INSTANCE is used.
     */
    public static MapSerializer INSTANCE = new MapSerializer();

    /**
     * Combined mask of BrowserCompatible, WriteNonStringKeyAsString and BrowserSecure, checked
     * below to decide whether non-string keys are written as JSON strings.
     */
    public static final int FEATURES = SerializerFeature.config(new SerializerFeature[]{SerializerFeature.BrowserCompatible,
            SerializerFeature.WriteNonStringKeyAsString, SerializerFeature.BrowserSecure});

    @Override
    public void write(JsonWriter serializer,
                      Object object,
                      Object fieldName,
                      Type fieldType,
                      int features)
            throws IOException {
        // Normal entry point, which always writes the surrounding braces.
        writeMap(serializer, object, fieldName, fieldType, features, false);
    }

    public void writeMap(JsonWriter serializer, Object object,
                         Object fieldName, Type fieldType, int features, boolean unwrapped) throws IOException {
        ErrorHandler out = serializer.out;

        // A null map is written as JSON null with no braces, even when unwrapped.
        if (object == null) {
            out.writeNull();
            return;
        }

        Map<?, ?> map = (Map<?, ?>) object;

        // Sorting applies when MapSortField is set in either the writer's features or the features
        // passed in.
        if ((out.features & SerializerFeature.MapSortField.mask) != 0 || (features & SerializerFeature.MapSortField.mask) != 0) {
            if (map instanceof JsonObject) {
                // A JsonObject is replaced by its inner map so the type checks below see the
                // actual map class.
                map = ((JsonObject) map).getInnerMap();
            }

            // Maps that already have a defined order, sorted or insertion-ordered, are kept as
            // they are; others are copied into a TreeMap ordered by natural key order.
            if ((!(map instanceof SortedMap)) && (!(map instanceof LinkedHashMap))) {
                try {
                    // If the keys cannot be compared, for example mixed key types or a null key,
                    // the exception is swallowed and the unsorted map is used.
                    map = new TreeMap<Object, Object>(map);
                } catch (Exception e) {
                }
            }
        }

        // The check uses the original object, not the sorted copy, so a map already being written
        // produces a reference and no braces.
        if (serializer.containsReference(object)) {
            serializer.writeReference(object);
            return;
        }

        SerialContext parent = serializer.context;
        // The map becomes the current context under fieldName, so nested values resolve against
        // it; the old context is put back in the finally block below.
        serializer.setContext(parent, object, fieldName, 0);

        try {
            if (!unwrapped) {
                out.write('{');
            }

            serializer.incrementIndent();

            // firstIn decides whether a comma must come before the next key; it becomes false once
            // the class key or the first entry is written.
            boolean firstIn = true;
            {

                // 为 true 表示 map 自身已包含类型键，无需再写类名
                boolean writeClassName = false;
                if (out.isEnabled(SerializerFeature.WriteClassName)) {
                    String typeKey = serializer.typeInfo.typeKey;
                    Class<?> mapClass = map.getClass();
                    // Only these three map classes are checked for an existing type key; any other
                    // class always gets the class key written.
                    if (mapClass == JsonObject.class || mapClass == HashMap.class || mapClass == LinkedHashMap.class) {
                        writeClassName = map.containsKey(typeKey);
                    }

                    if (!writeClassName) {
                        // Writes the type key followed by the map's runtime class name as the
                        // first member.
                        out.writeClassKey(typeKey);
                        out.writeString(object.getClass().getName());
                        firstIn = false;
                    }

                }
            }

            Class<?> preClazz = null;
            Serializer preWriter = null;
            // Entries come from map, which may be the sorted copy, while the filters below receive
            // the original object.
            Iterator<?> iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();

                Object value = entry.getValue();

                Object entryKey = entry.getKey();

                // Each filter group treats keys the same way. String or null keys are passed as
                // they are, Number keys are turned into text by DateFormatConstants.keyToString,
                // and any other key type skips the group. A false result drops the entry.
                if (serializer.propertyFilters != null && serializer.propertyFilters.size() > 0) {
                    if (entryKey == null || entryKey instanceof String) {
                        if (!apply(serializer, object, (String) entryKey)) {
                            continue;
                        }
                    } else {
                        if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                            String strKey = DateFormatConstants.keyToString(entryKey);
                            if (!apply(serializer, object, strKey)) {
                                continue;
                            }
                        }
                    }
                }

                // Repeats the property check with this serializer's own filters, so an entry must
                // pass both sets.
                if (this.propertyFilters != null && this.propertyFilters.size() > 0) {
                    if (entryKey == null || entryKey instanceof String) {
                        if (!apply(serializer, object, (String) entryKey)) {
                            continue;
                        }
                    } else {
                        if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                            String strKey = DateFormatConstants.keyToString(entryKey);
                            if (!apply(serializer, object, strKey)) {
                                continue;
                            }
                        }
                    }
                }

                // Value filters receive both the key and the raw value and can also drop the
                // entry.
                if (((SerializeFilterable) serializer).valueFilters != null
                        && ((SerializeFilterable) serializer).valueFilters.size() > 0) {
                    if (entryKey == null || entryKey instanceof String) {
                        if (!applyValue(serializer, object, (String) entryKey, value)) {
                            continue;
                        }
                    } else {
                        if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                            String strKey = DateFormatConstants.keyToString(entryKey);
                            if (!applyValue(serializer, object, strKey, value)) {
                                continue;
                            }
                        }
                    }
                }

                // Same value check, using this serializer's own filters.
                if (this.valueFilters != null && this.valueFilters.size() > 0) {
                    if (entryKey == null || entryKey instanceof String) {
                        if (!applyValue(serializer, object, (String) entryKey, value)) {
                            continue;
                        }
                    } else {
                        if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                            String strKey = DateFormatConstants.keyToString(entryKey);
                            if (!applyValue(serializer, object, strKey, value)) {
                                continue;
                            }
                        }
                    }
                }

                // Name filters may rename the key. The returned name replaces entryKey and is the
                // key that gets written, so a Number key becomes a String here.
                if (serializer.nameFilters != null && serializer.nameFilters.size() > 0) {
                    if (entryKey == null || entryKey instanceof String) {
                        String propertyName = (String) entryKey;
                        entryKey = processKey(serializer, object, propertyName, value);
                    } else {
                        if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                            String strKey = DateFormatConstants.keyToString(entryKey);
                            entryKey = processKey(serializer, object, strKey, value);
                        }
                    }
                }

                // This serializer's name filters run on the result of the writer's, so renames
                // chain.
                if (this.nameFilters != null && this.nameFilters.size() > 0) {
                    if (entryKey == null || entryKey instanceof String) {
                        String propertyName = (String) entryKey;
                        entryKey = processKey(serializer, object, propertyName, value);
                    } else {
                        if (entryKey.getClass().isPrimitive() || entryKey instanceof Number) {
                            String strKey = DateFormatConstants.keyToString(entryKey);
                            entryKey = processKey(serializer, object, strKey, value);
                        }
                    }

                }

                // processValue may replace the value, including turning it into null, before the
                // null check below.
                if (entryKey == null || (entryKey instanceof String)) {
                    String key = (String) entryKey;

                    value = processValue(serializer, null, object, key, value, features);
                } else {
                    // Keys that are themselves a Map or Collection skip value processing and keep
                    // the original value.
                    boolean containsKey = entryKey instanceof Map || entryKey instanceof Collection;
                    if (!containsKey) {
                        String objKey = DateFormatConstants.keyToString(entryKey);
                        value = processValue(serializer, null, object, objKey, value, features);
                    }
                }

                // A null value is written only when WriteMapNullValue is enabled in either feature
                // set. Otherwise the entry is left out entirely and firstIn is unchanged.
                if ((value != null)
                        || SerializerFeature.isEnabled(out.features, features, SerializerFeature.WriteMapNullValue)) {

                    {
                        String key = "";
                        // String keys go through writeKey; any other key, null included, takes the
                        // branch below.
                        if (entryKey instanceof String) {
                            key = (String) entryKey;

                            if (!firstIn) {
                                out.write(',');
                            }

                            // Pretty output puts each entry on its own line at the indent level
                            // raised earlier.
                            if (out.isEnabled(SerializerFeature.PrettyFormat)) {
                                serializer.println();
                            }

                            out.writeKey(key, true);
                        } else {

                            if (!firstIn) {
                                out.write(',');
                            }

                            // When the browser-related features or WriteNonStringKeyAsString are
                            // on, a non-enum key is written as a string, so an Integer key 5
                            // becomes "5". Enum keys, and all keys in the default case, go through
                            // writeObject, which picks the key's own serializer.
                            if (out.isEnabled(FEATURES) //
                                    || SerializerFeature.isEnabled(features, SerializerFeature.WriteNonStringKeyAsString)) {

                                if (!(entryKey instanceof Enum<?>)) {
                                    key = DateFormatConstants.keyToString(entryKey);
                                    serializer.writeString(key);
                                } else {
                                    serializer.writeObject(entryKey);
                                }
                            } else {
                                serializer.writeObject(entryKey);
                            }

                            out.write(':');
                        }
                    }
                    firstIn = false;

                    Class<?> clazz;

                    // A null value that passed the check above is written as null, and the loop
                    // moves to the next entry.
                    if (value == null) {
                        out.writeNull();
                        continue;
                    } else {
                        clazz = value.getClass();
                    }

                    Serializer valueSerializer;
                    // The serializer of the previous value's class is reused when consecutive
                    // values share a class, which saves a lookup on maps with uniform values.
                    if (clazz == preClazz) {
                        valueSerializer = preWriter;
                    } else {
                        preWriter = valueSerializer = serializer.getObjectWriter(clazz);
                        preClazz = clazz;
                    }


                    // Typed writing depends only on the features passed in, not on the writer's
                    // own flags.
                    if (SerializerFeature.isEnabled(features, SerializerFeature.WriteClassName) && valueSerializer instanceof TypedSerializer) {

                        Type valueType = null;
                        // For a field typed like Map<String, Foo>, the second type argument Foo is
                        // passed as the value type; otherwise the type is null.
                        if (fieldType instanceof ParameterizedType) {
                            Type[] typeArgs = ((ParameterizedType) fieldType)
                                    .getActualTypeArguments();
                            if (typeArgs.length == 2) {
                                valueType = typeArgs[1];
                            }
                        }
                        ((TypedSerializer) valueSerializer).writeWithType(serializer, value, entryKey, valueType, features);
                    } else {
                        // The entry key is passed as the field name so nested output can refer
                        // back to it.
                        valueSerializer.write(serializer, value, entryKey, null, features);
                    }
                }
            }

        } finally {
            // Restores the caller's context even when writing an entry throws.
            serializer.context = parent;
        }

        // The indent is lowered only on normal completion. The final newline is skipped for an
        // empty map, so it prints as {}.
        serializer.decrementIndent();
        if (out.isEnabled(SerializerFeature.PrettyFormat) && map.size() > 0) {
            serializer.println();
        }

        // Unwrapped output leaves the closing brace to the caller, as it did the opening one.
        if (!unwrapped) {
            out.write('}');
        }
    }
}
