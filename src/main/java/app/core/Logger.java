package app.core;

import android.util.Log;

/**
 * Log lines of the loaders and helpers, written to the Android log.
 */
public final class Logger {

    public static final String TAG = "app.core";

    public static void warn(Throwable e) {
        Log.w(TAG, e);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
