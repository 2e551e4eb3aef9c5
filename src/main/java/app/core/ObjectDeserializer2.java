/*
 * Contract for deserializers: a fast-match token and a typed parse from JsonParser.
 */
package app.core;

import java.lang.reflect.Type;

public interface ObjectDeserializer2 {
    int getFastMatchToken();

    <T> T deserialize(JsonParser parser, Type type, Object fieldName);
}
