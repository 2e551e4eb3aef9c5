/*
 * Asks the system for a list of permissions through a fragment with no view. launch adds the
 * fragment with the list and the listener. onResume makes the single request and clears the list,
 * so a later resume does not ask again. The result callback removes the fragment, then reports
 * granted only when every result is granted.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * A view-less fragment that asks the system for permissions and tells the listener whether all
 * were granted, then removes itself.
 */
public class RequestLauncher extends Fragment {
    private static final int REQUEST_CODE = 1024;
    private List<String> permissions;
    private PermissionListener listener;

    public static void launch(Activity activity, List<String> permissions, PermissionListener listener) {
        RequestLauncher fragment = new RequestLauncher();
        fragment.permissions = permissions;
        fragment.listener = listener;
        activity.getFragmentManager().beginTransaction().add(fragment, "RequestLauncher").commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissions != null) {
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
            permissions = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // all starts false for an empty results array, so that case is reported as denied; results
        // {GRANTED, DENIED} also give false.
        boolean all = results.length > 0;
        for (int result : results) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (listener != null) {
            if (all) {
                listener.onGranted();
            } else {
                listener.onDenied();
            }
        }
    }
}
