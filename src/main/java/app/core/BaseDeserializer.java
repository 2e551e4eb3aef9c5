package app.core;

import java.lang.reflect.Type;

/**
 * Reads the JSON value first and hands it to the subclass to turn into the type.
 */
public abstract class BaseDeserializer implements ObjectDeserializer2 {

    public abstract int getTokenType();

    public abstract <T> T deserialize(JsonParser parser, Type type, Object fieldName, Object val);

    @Override
    public int getFastMatchToken() {
        return getTokenType();
    }

    @Override
    public <T> T deserialize(JsonParser parser, Type type, Object fieldName) {
        return deserialize(parser, type, fieldName, parser.parse());
    }
}
