package app.core;

import android.util.Log;

/**
 * Written minimal for issue 17 (CertificateHostnameVerifier's calls); issue 14 owns this type.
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
}
