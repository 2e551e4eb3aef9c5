/*
 * Builds JSON text in a StringBuilder, with a feature bit mask that decides how missing numbers
 * and lists are written. Strings go through writeString, which quotes and escapes them. Field
 * names are written through writeKey, so each one is quoted and followed by a colon. Callers pass
 * separators such as a comma themselves.
 */
package app.core;

/**
 * The JSON text a JsonWriter builds, with the writer's features.
 */
public class ErrorHandler {
    public final StringBuilder buf = new StringBuilder();
    /**
     * Bit mask tested against each SerializerFeature's mask, and any shared bit counts as enabled.
     */
    public int features;

    public boolean isEnabled(SerializerFeature feature) {
        return (features & feature.mask) != 0;
    }

    public boolean isEnabled(int mask) {
        return (features & mask) != 0;
    }

    public void write(String text) {
        buf.append(text);
    }

    public void write(char c) {
        buf.append(c);
    }

    public ErrorHandler append(char c) {
        buf.append(c);
        return this;
    }

    public void writeNull() {
        buf.append("null");
    }

    /**
     * A missing number: 0 when the feature is on, else null.
     */
    public void writeNull(SerializerFeature asZero) {
        buf.append(isEnabled(asZero) ? "0" : "null");
    }

    /**
     * A missing list: [] when the feature is on, else null.
     */
    public void writeNullListAsEmpty(SerializerFeature asEmpty) {
        buf.append(isEnabled(asEmpty) ? "[]" : "null");
    }

    /**
     * Written in place of a value that could not be read.
     */
    public void handleError() {
        writeNull();
    }

    public void writeString(String text) {
        // A null text becomes the bare literal null, not an empty quoted string.
        if (text == null) {
            writeNull();
            return;
        }
        buf.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': buf.append("\\\""); break;
                case '\\': buf.append("\\\\"); break;
                case '\n': buf.append("\\n"); break;
                case '\r': buf.append("\\r"); break;
                case '\t': buf.append("\\t"); break;
                case '\b': buf.append("\\b"); break;
                case '\f': buf.append("\\f"); break;
                default:
                    // Other control characters as \\uXXXX.
                    if (c < ' ') {
                        // The character U+0001 becomes backslash, u, 0001, while characters from
                        // space upward, including non-ASCII ones, are copied unchanged.
                        buf.append(String.format("\\u%04x", (int) c));
                    } else {
                        buf.append(c);
                    }
            }
        }
        buf.append('"');
    }

    /**
     * key followed by ':'; quoted unless quote is false.
     */
    public void writeKey(String key, boolean quote) {
        // With quote false the key is appended raw, so it is not escaped either.
        if (quote) {
            writeString(key);
        } else {
            buf.append(key);
        }
        buf.append(':');
    }

    public void writeClassKey(String typeKey) {
        writeKey(typeKey, true);
    }

    public void writeFieldName(String name) {
        writeKey(name, true);
    }

    /**
     * The separator comes first: writeIntField(',', "w", 3) appends ,"w":3.
     */
    public void writeIntField(char separator, String name, int value) {
        buf.append(separator);
        writeFieldName(name);
        buf.append(value);
    }

    public void writeStringField(char separator, String name, String value) {
        buf.append(separator);
        writeFieldName(name);
        writeString(value);
    }

    public void writeEnum(Enum<?> value) {
        writeString(value.name());
    }

    @Override
    public String toString() {
        return buf.toString();
    }
}
