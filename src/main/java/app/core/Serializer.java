package app.core;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Writes one value of a type as JSON through the writer's output.
 */
public interface Serializer {
    void write(JsonWriter serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException;
}
