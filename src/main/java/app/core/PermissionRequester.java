/*
 * Default steps for a permission request. The launch step runs the system request and sends the
 * outcome into the granted or denied path. Each path reports to the callback first and then calls
 * finishPermissionRequest, so an implementation can override any step.
 */
package app.core;

import android.app.Activity;

import java.util.List;

/**
 * The steps of a PermissionBuilder request; the defaults ask the system through RequestLauncher
 * and report to the callback.
 */
public interface PermissionRequester {

    default void launchPermissionRequest(Activity activity, List<String> permissions, RequestCallback2 callback) {
        RequestLauncher.launch(activity, permissions, new PermissionListener() {
            @Override
            public void onGranted() {
                // On success the whole list counts as granted, so it is passed both as the
                // requested list and as the granted list, with allGranted set to true.
                grantedPermissionRequest(activity, permissions, permissions, true, callback);
                finishPermissionRequest(activity, permissions, false, callback);
            }

            @Override
            public void onDenied() {
                if (callback != null) {
                    // The denied list is computed again from the current grant state, so it holds
                    // only the permissions that are still missing.
                    callback.onDenied(PermissionUtils2.filterPermissions(activity, permissions), false);
                }
                finishPermissionRequest(activity, permissions, false, callback);
            }
        });
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                          boolean allGranted, RequestCallback2 callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, allGranted);
        }
    }

    /**
     * Hook that runs last on both paths; by default it does nothing.
     */
    default void finishPermissionRequest(Activity activity, List<String> permissions, boolean skipRequest, RequestCallback2 callback) {
    }
}
