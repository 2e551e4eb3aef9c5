/*
 * Runs functional callbacks only if a class probe succeeded when this class loaded; otherwise each
 * helper returns null without calling the callback.
 */
package app.core;

import java.util.concurrent.Callable;

public class FunctionalCompat {
    public static boolean available = true;

    static {
        try {
            // Any Throwable while loading the class, errors included, turns all three helpers into
            // null-returning no-ops.
            Class.forName("java.sql.Time");
        } catch (Throwable e) {
            available = false;
        }
    }

    public static <T, U, R> R applyBiFunction(BiMapper<T, U, R> function, T t, U u) {
        if (available) {
            return function.apply(t, u);
        }
        return null;
    }

    public static <ARG, T> T applyFunction(Transformer<ARG, T> function, ARG arg) {
        if (available) {
            return function.apply(arg);
        }
        return null;
    }

    public static <T> T callSafely(Callable<T> callable) {
        if (available) {
            try {
                return callable.call();
            } catch (Exception ex) {
                // Any Exception from call, checked or not, is rethrown wrapped in a
                // RuntimeException.
                throw new RuntimeException(ex);
            }
        } else {
            return null;
        }
    }
}
