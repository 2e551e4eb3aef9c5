/*
 * Reads this app's own PackageInfo and derives its version code and a "package,versionName" label
 * from it.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtils {

    public static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives null, which leads getAppCode to return 0 and getAppInfo to
            // return the package name followed by a comma and nothing else.
            return null;
        }
    }

    /** The app's version code, 0 when unknown. */
    public static int getAppCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** "package,versionName". */
    public static String getAppInfo(Context context) {
        PackageInfo info = packageInfo(context);
        return context.getPackageName() + "," + (info == null ? "" : info.versionName);
    }
}
