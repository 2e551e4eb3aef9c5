/*
 * Special-cases ACCEPT_HANDOVER by platform version and hands every other permission to the
 * PermissionProvider implementation.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public class HandoverPermissionProvider extends PermissionProvider {
    @Override
    public boolean checkPermission(@NonNull Context context, @NonNull String str) {
        if (!ActivityUtils.isSamePermission(str, "android.permission.ACCEPT_HANDOVER")) {
            return super.checkPermission(context, str);
        }
        if (VersionUtils.isAtLeastAndroidP()) {
            return ActivityUtils.isGranted(context, str);
        }
        // Below Android P the permission is treated as already granted.
        return true;
    }

    @Override
    public boolean shouldRequestPermission(@NonNull Activity activity, @NonNull String str) {
        if (!ActivityUtils.isSamePermission(str, "android.permission.ACCEPT_HANDOVER")) {
            return super.shouldRequestPermission(activity, str);
        }
        if (!VersionUtils.isAtLeastAndroidP()) {
            // Below P there is nothing to request.
            return false;
        }
        // On P and later, requests only when the permission is neither granted nor in need of a
        // rationale.
        return (ActivityUtils.isGranted(activity, str) || ActivityUtils.shouldShowRationale(activity, str)) ? false : true;
    }
}
