package app.core;

import android.util.Log;

/**
 * Log lines of the loaders and helpers, written to the Android log.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warn(Throwable e) {
        Log.w("app.core", e);
    }
}
