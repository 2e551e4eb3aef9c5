/*
 * Turns loosely typed JSON values into a requested type. castValue returns null and matching
 * instances unchanged, and handles String, BigDecimal, BigInteger, enum and boolean targets
 * directly. All other targets go through castToBigDecimal and then an exact narrowing.
 * castToBigInteger reuses castToBigDecimal, so both treat blank or "null" text as null.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Conversions of parsed JSON values (String, Integer, Long, BigDecimal, Boolean, maps and lists)
 * to the types fields and arrays ask for.
 */
public class NumberUtils {

    public static BigDecimal castToBigDecimal(Object value) {
        if (value == null || value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof BigInteger) {
            return new BigDecimal((BigInteger) value);
        }
        // Blank text and the literal "null" both read as a missing value, so " null " gives null
        // rather than an error.
        String text = value.toString().trim();
        if (text.isEmpty() || text.equals("null")) {
            return null;
        }
        // Only numbers and strings are parsed; a Boolean or a map reaches the final throw.
        if (value instanceof Number || value instanceof String) {
            try {
                return new BigDecimal(text);
            } catch (NumberFormatException e) {
                throw new JsonException("can not cast to BigDecimal, value : " + value, e);
            }
        }
        throw new JsonException("can not cast to BigDecimal, value : " + value);
    }

    public static BigInteger castToBigInteger(Object value) {
        if (value == null || value instanceof BigInteger) {
            return (BigInteger) value;
        }
        BigDecimal decimal = castToBigDecimal(value);
        if (decimal == null) {
            return null;
        }
        try {
            // toBigIntegerExact rejects any fraction: "12.0" passes as 12, while "12.5" throws.
            return decimal.toBigIntegerExact();
        } catch (ArithmeticException e) {
            throw new JsonException("can not cast to BigInteger, value : " + value, e);
        }
    }

    /**
     * Milliseconds and other whole numbers; a fraction is cut off, a value past the long range throws.
     */
    public static long toLongValue(BigDecimal value) {
        return value.setScale(0, RoundingMode.DOWN).longValueExact();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object castValue(Object value, Type type, ParserConfig config) {
        // A parameterized type such as List<String> is matched by its raw class. Other Type kinds
        // fall back to Object, which accepts any non-null value.
        Class<?> clazz = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        if (value == null || clazz.isInstance(value)) {
            return value;
        }
        if (clazz == String.class) {
            return value.toString();
        }
        if (clazz == BigDecimal.class) {
            return castToBigDecimal(value);
        }
        if (clazz == BigInteger.class) {
            return castToBigInteger(value);
        }
        if (clazz.isEnum() && value instanceof String) {
            return Enum.valueOf((Class) clazz, (String) value);
        }
        if (clazz == boolean.class || clazz == Boolean.class) {
            if (value instanceof String) {
                // "true" in any case, or "1", gives true; every other string, including "yes",
                // gives false.
                return Boolean.parseBoolean((String) value) || "1".equals(value);
            }
            if (value instanceof Number) {
                // intValue truncates, so 1.7 counts as true and 2 as false.
                return ((Number) value).intValue() == 1;
            }
        }
        BigDecimal number = castToBigDecimal(value);
        if (number != null) {
            if (clazz == int.class || clazz == Integer.class) {
                // The exact conversions throw ArithmeticException on a fraction or on overflow,
                // such as 3.5 or 3000000000 to int.
                return number.intValueExact();
            }
            if (clazz == long.class || clazz == Long.class) {
                return number.longValueExact();
            }
            if (clazz == short.class || clazz == Short.class) {
                return number.shortValueExact();
            }
            if (clazz == byte.class || clazz == Byte.class) {
                return number.byteValueExact();
            }
            if (clazz == double.class || clazz == Double.class) {
                return number.doubleValue();
            }
            if (clazz == float.class || clazz == Float.class) {
                return number.floatValue();
            }
        }
        // Reached for unhandled classes, or when a numeric target gets blank text, since
        // castToBigDecimal then returns null.
        throw new JsonException("can not cast to " + type + ", value : " + value);
    }
}
