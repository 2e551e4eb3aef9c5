/*
 * Maps permission names to the API level at which each first appeared. The table is filled once in
 * a static block and only read afterwards; version checks compare its values with the target SDK
 * or with the device SDK.
 */
package app.core;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/** The API level a permission first exists at; 0 for those older than runtime permissions. */
public final class PermissionVersions {
    private static final Map<String, Integer> VERSIONS = new HashMap<>();

    static {
        // Only the names put below have a version; every other name, including a mistyped one,
        // reads as 0.
        VERSIONS.put("android.permission.ACCEPT_HANDOVER", Build.VERSION_CODES.P);
        VERSIONS.put("android.permission.ACCESS_BACKGROUND_LOCATION", Build.VERSION_CODES.Q);
        VERSIONS.put("android.permission.ACTIVITY_RECOGNITION", Build.VERSION_CODES.Q);
        VERSIONS.put("android.permission.MANAGE_EXTERNAL_STORAGE", Build.VERSION_CODES.R);
        VERSIONS.put("android.permission.BLUETOOTH_SCAN", Build.VERSION_CODES.S);
        VERSIONS.put("android.permission.BLUETOOTH_CONNECT", Build.VERSION_CODES.S);
        VERSIONS.put("android.permission.POST_NOTIFICATIONS", Build.VERSION_CODES.TIRAMISU);
        VERSIONS.put("android.permission.READ_MEDIA_IMAGES", Build.VERSION_CODES.TIRAMISU);
        VERSIONS.put("android.permission.READ_MEDIA_VIDEO", Build.VERSION_CODES.TIRAMISU);
        VERSIONS.put("android.permission.READ_MEDIA_AUDIO", Build.VERSION_CODES.TIRAMISU);
    }

    private PermissionVersions() {
    }

    public static int versionOf(String permission) {
        Integer version = VERSIONS.get(permission);
        // A missing entry gives 0, which is never above any SDK level, so an unknown permission is
        // never dropped or flagged for being too new.
        return version == null ? 0 : version;
    }
}
