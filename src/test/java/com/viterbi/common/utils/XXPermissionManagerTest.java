/*
 * Drives requestPersmissionsOnConfirmPopupPrompt for the camera permission. request() builds a
 * fresh activity and makes the call with a listener that appends each outcome to results. The
 * tests then answer the confirm dialog and, if asked, the system request. Outcomes pile up in one
 * list per test, so the order in which a test makes its calls fixes the list it expects.
 */
package com.viterbi.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XXPermissionManagerTest {
  /**
   * JUnit creates a new instance for each test method, so each test starts with an empty list.
   */
  private final List<Boolean> results = new ArrayList<>();

  /** A fresh host (an activity asks the system for one set of permissions at a time). */
  private FragmentActivity request() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(activity, true, true, "", "需要相机权限", true,
        "详细说明", results::add, Manifest.permission.CAMERA);
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Confirms the prompt, then answers the system request with grantResult. */
  private void confirmAndAnswer(int grantResult) {
    FragmentActivity activity = request();
    // The positive button must lead to a system request for exactly the camera permission.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.PermissionsRequest system = shadowOf(activity).getLastRequestedPermission();
    assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(system.requestedPermissions));
    // The system's answer is simulated by passing the request's own code and permissions, with the
    // chosen result, back to the activity.
    activity.onRequestPermissionsResult(system.requestCode, system.requestedPermissions, new int[] {grantResult});
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void theListenerHearsWhetherThePermissionWasGranted() {
    // A denied answer and then a granted one add false and then true.
    confirmAndAnswer(PackageManager.PERMISSION_DENIED);
    confirmAndAnswer(PackageManager.PERMISSION_GRANTED);
    // Clearing the recorded dialogs means the null check below sees only dialogs shown after this
    // point.
    ShadowAlertDialog.reset();

    // With the permission already held, there is neither a prompt nor a system request, and the
    // listener still hears true, the third entry.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    FragmentActivity granted = request();
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertNull(shadowOf(granted).getLastRequestedPermission());
    assertEquals(Arrays.asList(false, true, true), results);
  }

  @Test
  public void cancellingThePromptReportsDeniedWithoutAsking() {
    FragmentActivity activity = request();
    // Cancelling the prompt reports false and never reaches the system request.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(activity).getLastRequestedPermission());
    assertEquals(Arrays.asList(false), results);
  }
}
