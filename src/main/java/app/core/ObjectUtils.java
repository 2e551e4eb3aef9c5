/*
 * Static helpers that pass straight through to java.util.Objects for null checks, null-tolerant
 * equality and hashing; the private constructor blocks instances.
 */
package app.core;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hashCode(Object value) {
        return Objects.hashCode(value);
    }
}
