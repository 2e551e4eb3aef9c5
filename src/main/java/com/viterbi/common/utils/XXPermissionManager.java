/*
 * Asks for Android runtime permissions and reports a single boolean to a PermissionListener. The
 * public entry first checks every permission with isGranted and answers true at once if all are
 * held. Otherwise it either goes straight to request or first shows a ConfirmDialog whose confirm
 * leads to request and whose cancel answers false. request registers a one-off launcher under a
 * fresh key from the shared counter and launches the system request. Its callback unregisters the
 * launcher and reduces the per-permission results to one answer.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.ConfirmDialog;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions behind a confirm prompt: what is granted is reported at once; otherwise the
 * prompt explains why, and on confirm the system asks the user. The listener hears whether every
 * permission was granted.
 */
public class XXPermissionManager {
    /**
     * Shared by all requests so that each launcher gets its own registry key, such as
     * XXPermissionManager#0 and then #1.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean requestResult);
    }

    /**
     * Stops at the first permission not granted; with no permissions passed it returns true, so
     * the request path is never reached.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showPrompt, boolean cancelable,
            String title, String content, boolean showDetail, String detail, PermissionListener listener, String... permissions) {
        // requireActivity throws if the fragment is not attached, so call this only while it is
        // attached.
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), showPrompt, cancelable, title, content,
                showDetail, detail, listener, permissions);
    }

    /**
     * @param showPrompt show the confirm prompt (title, content and, with showDetail, detail)
     *                   before the system request; cancelling it reports false
     * @param cancelable whether back or a touch outside closes the prompt, which also reports false
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean showPrompt, boolean cancelable,
            String title, String content, boolean showDetail, String detail, PermissionListener listener, String... permissions) {
        if (isGranted(activity, permissions)) {
            listener.requestResult(true);
            return;
        }
        if (!showPrompt) {
            request(activity, listener, permissions);
            return;
        }
        // Detail is appended after a blank line only when showDetail is set and detail is
        // non-empty: content A and detail B give A, a blank line, then B.
        String message = showDetail && !TextUtils.isEmpty(detail) ? content + "\n\n" + detail : content;
        ConfirmDialog dialog = new ConfirmDialog(activity, title, message, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void cancel() {
                listener.requestResult(false);
            }

            @Override
            public void confirm() {
                request(activity, listener, permissions);
            }
        });
        // With cancelable false, only the two buttons close the prompt.
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    private static void request(FragmentActivity activity, PermissionListener listener, String[] permissions) {
        // One-element array so the callback lambda can reach the launcher, which is assigned only
        // after register returns.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registering without a lifecycle owner works at any time, but the entry stays until
        // unregister is called, which the callback does first.
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissionManager#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // Starts false for an empty result map, so a request that returns no entries
                    // is reported as not granted; otherwise any false or null entry makes it
                    // false.
                    boolean all = !result.isEmpty();
                    for (Boolean granted : result.values()) {
                        all &= Boolean.TRUE.equals(granted);
                    }
                    listener.requestResult(all);
                });
        launcher[0].launch(permissions);
    }
}
