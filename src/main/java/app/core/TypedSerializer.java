package app.core;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * A Serializer that also writes the class name when MapSerializer asks for it.
 */
public interface TypedSerializer {
    void writeWithType(JsonWriter serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException;
}
