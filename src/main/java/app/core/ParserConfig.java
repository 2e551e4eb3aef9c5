/*
 * Maps a reflected type to the reader that turns parsed JSON into that type. Generic types are
 * reduced to their raw class to pick the reader, but the full type is still passed on. The checks
 * run in order: fixed classes first, then the java.awt name prefix, and finally a catch-all reader
 * built for the requested class.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Picks the ObjectDeserializer2 for a type, and holds the type key the writer uses.
 */
public class ParserConfig {
    /**
     * One shared config that callers without their own config can use; its typeKey is a public
     * mutable field, so a change made through it is seen by every user of the shared config.
     */
    public static final ParserConfig global = new ParserConfig();

    public String typeKey = DateFormatConstants.TYPE_KEY;

    public ObjectDeserializer2 getDeserializer(Type type) {
        // A Class is used as it is and a parameterized type gives its raw class; any other Type,
        // such as a type variable or wildcard, falls back to Object.class.
        Class<?> clazz = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        return getDeserializer(clazz, type);
    }

    @SuppressWarnings("unchecked")
    public ObjectDeserializer2 getDeserializer(Class<?> clazz, Type type) {
        if (clazz == BigDecimal.class) {
            return BigDecimalCodec.INSTANCE;
        }
        if (clazz == BigInteger.class) {
            return BigIntegerCodec.INSTANCE;
        }
        if (clazz == char[].class) {
            // A new reader is built on each call, unlike the shared instances returned above.
            return new CharArrayDeserializer();
        }
        if (clazz == java.sql.Timestamp.class) {
            return SqlDateAdapter.TIMESTAMP;
        }
        if (clazz == java.sql.Date.class) {
            return SqlDateAdapter.DEFAULT;
        }
        if (clazz == DataModel.class) {
            return new ObjectDeserializer((Class<DataModel>) clazz);
        }
        // By name: java.awt is not on Android.
        if (clazz.getName().startsWith("java.awt.")) {
            return AwtCodec.INSTANCE;
        }
        // Enums come as their name or ordinal; other types are read as plain JSON values and cast.
        return new ObjectDeserializer2() {
            @Override
            public int getFastMatchToken() {
                return clazz.isEnum() ? 4 : 12;
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> T deserialize(JsonParser parser, Type t, Object fieldName) {
                Object value = parser.parse();
                // An Integer value is read as an ordinal. With constants A and B, the value 1
                // gives B, and an ordinal outside the range throws ArrayIndexOutOfBoundsException.
                if (clazz.isEnum() && value instanceof Integer) {
                    return (T) clazz.getEnumConstants()[(Integer) value];
                }
                // The full type, not just the raw class, goes to the cast so that generic
                // arguments can still guide the conversion.
                return (T) NumberUtils.castValue(value, type, ParserConfig.this);
            }
        };
    }
}
