package app.core;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * An object that writes itself as JSON (JsonWriter hands it the writer).
 */
public interface ObjectSerializer {
    void write(JsonWriter serializer, Object fieldName, Type fieldType, int features) throws IOException;
}
