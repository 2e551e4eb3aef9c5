/*
 * Helpers for a runtime-permission request: finding the Activity behind a context, comparing
 * permission names, checking grant and rationale state, and reading the target SDK and requested
 * permissions from the package manager. Each method is static and keeps no state.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Context and permission-name helpers of the permission request. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The Activity behind a context, unwrapping ContextWrappers; null when there is none. */
    public static Activity findActivity(Context context) {
        // The walk ends at the first Activity, or when a context is not a ContextWrapper and so
        // has no base context to step into.
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    public static List<String> asList(String... items) {
        // A null array gives an empty list, and any other array gives a new ArrayList copy, so
        // callers may add to or remove from the result.
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    public static List<String> mergeToList(String[] items) {
        return asList(items);
    }

    public static boolean equalsPermission(String a, String b) {
        // A null first name never matches, even when the second is null too.
        return a != null && a.equals(b);
    }

    public static boolean isSamePermission(String a, String b) {
        return equalsPermission(a, b);
    }

    public static boolean containsPermission(List<String> permissions, String permission) {
        // Stops at the first name that matches, so a list holding duplicates still gives one true.
        for (String p : permissions) {
            if (equalsPermission(p, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isGranted(Context context, String permission) {
        return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission)
                == androidx.core.content.PermissionChecker.PERMISSION_GRANTED;
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static boolean canResolve(Context context, Intent intent) {
        // A null intent counts as unresolvable, and so does one that no activity accepts under
        // MATCH_DEFAULT_ONLY.
        return intent != null && !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static ManifestInfo getManifestInfo(Context context) {
        ManifestInfo info = new ManifestInfo();
        // The target SDK comes from ApplicationInfo, so it is set even when the package lookup
        // below fails.
        info.targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (packageInfo.requestedPermissions != null) {
                info.requestedPermissions.addAll(Arrays.asList(packageInfo.requestedPermissions));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // When the lookup fails, the info keeps only its target SDK and gains no requested
            // permissions.
            e.printStackTrace();
        }
        return info;
    }

    /** Runtime permissions (and so the request checks) apply from a target SDK of 23. */
    public static boolean isTargetSdkSatisfied(Context context) {
        // For example, a target SDK of 22 gives false and one of 23 gives true.
        return context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M;
    }
}
