/*
 * Writes to the Android log under a tag made by prefixing a fixed constant: info and error
 * messages go to Log.i and Log.e, and debug messages are dropped.
 */
package app.core;

import android.util.Log;

public class PermissionLog {
    private static final String TAG = "SecurityComp10105310: ";

    public static String buildTag(String tag) {
        return TAG + tag;
    }

    public static void logInfo(String tag, String message) {
        Log.i(buildTag(tag), message);
    }

    public static void logError(String tag, String message) {
        Log.e(buildTag(tag), message);
    }

    public static void debug(String tag, String message) {
        // Debug output is disabled.
    }
}
