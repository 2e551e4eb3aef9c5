package app.core;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

/**
 * The checks of a PermissionBuilder request. The first two end a request that cannot run (and
 * throw in check mode); the others run in check mode only and throw on a mistake in the request.
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean checkActivityStatus(Activity activity, boolean checkMode) {
        if (!ActivityUtils2.isActivityDestroyed(activity)) {
            return true;
        }
        if (checkMode) {
            throw new IllegalStateException(activity == null ? "The request needs an Activity" : "The Activity is finishing or destroyed");
        }
        return false;
    }

    public static boolean checkPermissionArgument(List<String> permissions, boolean checkMode) {
        if (!permissions.isEmpty()) {
            return true;
        }
        if (checkMode) {
            throw new IllegalArgumentException("No permission was requested");
        }
        return false;
    }

    public static void checkPermissionNames(List<String> permissions) {
        for (String permission : permissions) {
            if (permission == null || permission.trim().isEmpty()) {
                throw new IllegalArgumentException("A permission name is empty");
            }
        }
    }

    /** A special permission is granted on its own settings page, so it is asked alone. */
    public static void checkRequestedPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (PermissionUtils2.isSpecial(permission) && permissions.size() > 1) {
                throw new IllegalArgumentException("Ask " + permission + " on its own");
            }
        }
    }

    /** Every permission must be declared with uses-permission in the manifest. */
    public static void checkPermissionsWithManifest(Context context, List<String> permissions, ManifestInfo manifestInfo) {
        checkManifestDeclarations(permissions, manifestInfo);
    }

    public static void checkManifestDeclarations(List<String> permissions, ManifestInfo manifestInfo) {
        for (String permission : permissions) {
            if (!manifestInfo.requestedPermissions.contains(permission)) {
                throw new IllegalStateException("Declare " + permission + " in the manifest");
            }
        }
    }

    public static void checkManifestEntries(List<String> permissions, ManifestInfo manifestInfo) {
        checkManifestDeclarations(permissions, manifestInfo);
    }

    public static void checkManifestPermissions(Context context, List<String> permissions, ManifestInfo manifestInfo) {
        checkManifestDeclarations(permissions, manifestInfo);
    }

    public static void checkActivityPermissions(Activity activity, List<String> permissions, ManifestInfo manifestInfo) {
        checkManifestDeclarations(permissions, manifestInfo);
    }

    /** Background location is granted only on top of a foreground location permission. */
    public static void checkPermissionCombination(List<String> permissions) {
        if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                && !permissions.contains("android.permission.ACCESS_FINE_LOCATION")
                && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
            throw new IllegalArgumentException("ACCESS_BACKGROUND_LOCATION needs a foreground location permission");
        }
    }

    /** Background body sensors are granted only on top of BODY_SENSORS. */
    public static void checkPermissionDependencies(List<String> permissions) {
        if (permissions.contains("android.permission.BODY_SENSORS_BACKGROUND")
                && !permissions.contains("android.permission.BODY_SENSORS")) {
            throw new IllegalArgumentException("BODY_SENSORS_BACKGROUND needs BODY_SENSORS");
        }
    }

    /** A permission newer than the app's target SDK is never granted to it. */
    public static void checkTargetSdk(Context context, List<String> permissions) {
        int targetSdk = context.getApplicationInfo().targetSdkVersion;
        for (String permission : permissions) {
            if (PermissionVersions.versionOf(permission) > targetSdk) {
                throw new IllegalStateException(permission + " needs targetSdkVersion " + PermissionVersions.versionOf(permission));
            }
        }
    }

    /** Drops the permissions this device's system does not have yet: there is nothing to ask. */
    public static void optimizePermissions(List<String> permissions) {
        for (Iterator<String> it = permissions.iterator(); it.hasNext(); ) {
            if (PermissionVersions.versionOf(it.next()) > VersionUtils.getSdkVersion()) {
                it.remove();
            }
        }
    }
}
