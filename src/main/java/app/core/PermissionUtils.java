package app.core;

import android.app.Activity;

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

    /**
     * Returns true only when every permission is already granted; otherwise asks for just the
     * missing ones with request code 12 and returns false, and the answer arrives later through
     * the activity. No permissions means true and no request.
     */
    public static boolean checkPermissions(Activity activity, String... strArr) {
        boolean z;
        ArrayList arrayList = new ArrayList();
        int length = strArr.length;
        boolean z2 = true;
        int i = 0;
        while (i < length) {
            String str = strArr[i];
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (PermissionChecker.checkSelfPermission(activity, str) == 0) {
                z = z2;
            } else {
                arrayList.add(str);
                z = false;
            }
            i++;
            z2 = z;
        }
        if (!z2) {
            requestPermissions(activity, 12, (String[]) arrayList.toArray(new String[arrayList.size()]));
        }
        return z2;
    }

    public static void handlePermissionResult(Activity activity, @NonNull String[] strArr, @NonNull int[] iArr, PermissionCallback permissionCallback) {
        int length = iArr.length;
        ArrayList arrayList = new ArrayList();
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                if (iArr[i] != 0) {
                    arrayList.add(Integer.valueOf(i));
                }
            }
        }
        // Any non-zero grant result counts as denied; with none denied onSuccess runs. An empty
        // result array means the request was cancelled, so onFailed runs.
        if (length == 0) {
            permissionCallback.onFailed();
        } else if (arrayList.size() == 0) {
            permissionCallback.onSuccess();
        } else {
            notifyRationaleOrFail(activity, permissionCallback, strArr, arrayList, 0);
        }
    }

    /**
     * Exactly one callback fires: onRationaleNeeded for the first denied permission from index i
     * that needs a rationale, otherwise onFailed. list must not be empty.
     */
    public static void notifyRationaleOrFail(Activity activity, PermissionCallback permissionCallback, String[] strArr, List<Integer> list, int i) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, strArr[list.get(i).intValue()])) {
            permissionCallback.onRationaleNeeded();
        } else if (i < list.size() - 1) {
            notifyRationaleOrFail(activity, permissionCallback, strArr, list, i + 1);
        } else {
            permissionCallback.onFailed();
        }
    }

    public static void requestPermissions(Activity activity, int i, String... strArr) {
        ActivityCompat.requestPermissions(activity, strArr, i);
    }
}
