/*
 * Checks whether the device runs Android Q or later, or Android N or later.
 */
package app.core;

import android.os.Build;

/**
 * Android version checks.
 */
public final class SdkVersion {

    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroidN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
