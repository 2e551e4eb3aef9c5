package app.core;

import java.lang.reflect.Type;

/**
 * A deserializer that takes the field's format and parser features.
 */
public interface FieldNameDeserializer {
    Object deserializeWithFormat(JsonParser parser, Type type, Object fieldName, String format, int features);
}
