/*
 * Every check compares the API level from getSdkVersion against a platform constant: P is API 28
 * and TIRAMISU is API 33.
 */
package app.core;

import android.os.Build;

public final class VersionUtils {
    private VersionUtils() {
    }

    /**
     * The single place where the running API level is read.
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isAtLeastAndroidP() {
        return getSdkVersion() >= Build.VERSION_CODES.P;
    }

    public static boolean isAtLeastTiramisu() {
        return getSdkVersion() >= Build.VERSION_CODES.TIRAMISU;
    }

    /** Activity.isDestroyed exists from API 17. */
    public static boolean isDestroyedCheckSupported() {
        return getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}
