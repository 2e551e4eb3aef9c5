package app.core;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /** Keeps {@code primary} as the error and records {@code suppressed} on it. */
    public static void addSuppressed(Throwable primary, Throwable suppressed) {
        if (primary != suppressed) {
            primary.addSuppressed(suppressed);
        }
    }
}
