/*
 * Checks and requests runtime permissions for an Activity and turns the result of a request into
 * exactly one of three callbacks. checkPermissions requests only the permissions not yet granted,
 * using request code 12. handlePermissionResult takes the permission and grant-result arrays of a
 * request and reports success, failure, or the need to show a rationale, delegating the rationale
 * search to notifyRationaleOrFail.
 */
package app.core;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public interface PermissionCallback {
        void onFailed();

        void onRationaleNeeded();

        void onSuccess();
    }

    public static boolean checkPermissions(Activity activity, String... permissions) {
        boolean granted;
        ArrayList<String> missing = new ArrayList<>();
        int length = permissions.length;
        // allGranted turns false at the first missing permission and stays false, because each
        // granted one only copies the previous value.
        boolean allGranted = true;
        int i = 0;
        while (i < length) {
            String permission = permissions[i];
            if (PermissionChecker.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted = allGranted;
            } else {
                missing.add(permission);
                granted = false;
            }
            i++;
            allGranted = granted;
        }
        if (!allGranted) {
            // Only the missing permissions are requested; with none missing no request is made and
            // true is returned. The answer arrives later through the Activity, so a false return
            // does not mean the user denied anything.
            requestPermissions(activity, 12, missing.toArray(new String[missing.size()]));
        }
        return allGranted;
    }

    public static void handlePermissionResult(Activity activity, @NonNull String[] permissions, @NonNull int[] grantResults, PermissionCallback permissionCallback) {
        int length = grantResults.length;
        // Holds indexes into grantResults that are also used to index permissions, so both arrays
        // must line up.
        ArrayList<Integer> denied = new ArrayList<>();
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(i);
                }
            }
        }
        // Any non-zero grant result counts as denied; with none denied onSuccess runs. An empty
        // result array means the request was cancelled, so onFailed runs.
        if (length == 0) {
            permissionCallback.onFailed();
        } else if (denied.size() == 0) {
            permissionCallback.onSuccess();
        } else {
            notifyRationaleOrFail(activity, permissionCallback, permissions, denied, 0);
        }
    }

    /**
     * Exactly one callback fires: onRationaleNeeded for the first denied permission from index i
     * that needs a rationale, otherwise onFailed. denied must not be empty.
     */
    public static void notifyRationaleOrFail(Activity activity, PermissionCallback permissionCallback, String[] permissions, List<Integer> denied, int i) {
        // Recurses one step per denied index, so the first denied permission needing a rationale
        // wins; with denied indexes [1, 3] it checks permissions[1], then permissions[3], then
        // calls onFailed.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[denied.get(i)])) {
            permissionCallback.onRationaleNeeded();
        } else if (i < denied.size() - 1) {
            notifyRationaleOrFail(activity, permissionCallback, permissions, denied, i + 1);
        } else {
            permissionCallback.onFailed();
        }
    }

    /**
     * Reorders the arguments for ActivityCompat, which takes the request code last.
     */
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
