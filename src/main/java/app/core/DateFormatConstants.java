package app.core;

/**
 * JSON-wide constants and the one-call writer.
 */
public final class DateFormatConstants {
    public static final String TYPE_KEY = "@type";
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String toJsonString(Object value) {
        JsonWriter writer = new JsonWriter();
        writer.writeObject(value);
        return writer.out.toString();
    }

    /**
     * A String as it is, anything else as its JSON text.
     */
    public static String asString(Object value) {
        return value instanceof String ? (String) value : toJsonString(value);
    }

    public static String keyToString(Object key) {
        return String.valueOf(key);
    }
}
