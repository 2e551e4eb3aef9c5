/*
 * Checks the launcher's privacy flow. On a first launch a dialog holds back the main screen. Its
 * agreement and privacy links start UserPrivacyOrAgreementActivity with a type and a URL while the
 * dialog stays open. Agreeing stores the flag, starts MainActivity and finishes. Declining
 * finishes without starting anything or storing the flag. A launch with the flag already stored
 * goes straight to the main screen. The first two tests need the flag unset when they start, which
 * Robolectric's fresh application per test provides.
 */
package com.bradalio.newcamera14.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.bradalio.newcamera14.common.App;
import com.bradalio.newcamera14.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import yqx.crame.shgy.R;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Builds through setup and drains the looper, so either the dialog is showing or the main
   * screen's start has already been queued.
   */
  private LauncherActivity launch() {
    LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return launcher;
  }

  @Test
  public void firstLaunchShowsTheTermsAndAgreeingGoesToTheMainScreen() {
    LauncherActivity launcher = launch();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // Nothing is started while the dialog waits for an answer.
    assertNull(shadowOf(launcher).getNextStartedActivity());

    dialog.findViewById(R.id.tv_agreement).performClick();
    // Each read takes one start off the queue, so the privacy link's start is read next on its
    // own.
    Intent terms = shadowOf(launcher).getNextStartedActivity();
    assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
    assertEquals("agreement", terms.getStringExtra("type"));
    assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
    dialog.findViewById(R.id.tv_privacy).performClick();
    Intent privacy = shadowOf(launcher).getNextStartedActivity();
    assertEquals("privacy", privacy.getStringExtra("type"));
    assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
    // Opening either document leaves the dialog up, so the user still has to answer.
    assertTrue(dialog.isShowing());

    dialog.findViewById(R.id.tv_agree).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    assertTrue(launcher.isFinishing());
    // The agreement is saved, which is what lets a later launch skip the dialog.
    assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));
  }

  @Test
  public void decliningLeavesTheApp() {
    LauncherActivity launcher = launch();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(launcher.isFinishing());
    assertNull(shadowOf(launcher).getNextStartedActivity());
    // Declining stores nothing, so the next launch asks again.
    assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
  }

  @Test
  public void aLaunchAfterAgreeingGoesStraightToTheMainScreen() {
    SharedPreferencesUtil.setArgeePrivacy(app, true);
    LauncherActivity launcher = launch();
    // With the flag stored, no dialog is created at all.
    assertNull(ShadowDialog.getLatestDialog());
    assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    assertTrue(launcher.isFinishing());
  }
}
