package app.core;

import java.lang.reflect.Type;

/**
 * A deserializer that takes the field's parser features.
 */
public interface IndexedDeserializer {
    Object deserializeWithFeatures(JsonParser parser, Type type, Object fieldName, int features);
}
