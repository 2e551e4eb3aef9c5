/*
 * Grant and settings helpers for permission lists. A permission is special when it is found in a
 * fixed list of names; these are asked for on a settings page rather than through the runtime
 * dialog. Grant state is checked one permission at a time through ActivityUtils, and the settings
 * intent comes from PermissionCollector.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionUtils2 {
    /** Granted on a settings page rather than through the runtime dialog. */
    private static final List<String> SPECIAL = Arrays.asList(
            "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.WRITE_SETTINGS",
            "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES",
            "android.permission.BIND_VPN_SERVICE", "android.permission.PACKAGE_USAGE_STATS",
            "android.permission.ACCESS_NOTIFICATION_POLICY", "android.permission.SCHEDULE_EXACT_ALARM");

    private PermissionUtils2() {
    }

    public static boolean isSpecial(String permission) {
        // This is an exact string match, so a name that differs only in case is not treated as
        // special.
        return SPECIAL.contains(permission);
    }

    public static boolean isSpecialPermission(String permission) {
        return isSpecial(permission);
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        // An empty list has nothing denied, so it counts as granted.
        return filterPermissions(context, permissions).isEmpty();
    }

    /** The permissions of the list that are not granted yet. */
    public static List<String> filterPermissions(Context context, List<String> permissions) {
        // The result is a new list that keeps the input order and any duplicates.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!ActivityUtils.isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static Intent getPermissionIntent(Context context, List<String> permissions) {
        return PermissionCollector.intentFor(context, permissions);
    }
}
