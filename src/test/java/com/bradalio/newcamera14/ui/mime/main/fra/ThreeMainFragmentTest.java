/*
 * Tests for ThreeMainFragment, hosted in a bare FragmentActivity. Before each test it is added
 * with commitNow and the looper is drained. The tests check the nested template list and the
 * stored init flag, and that the pick button starts the media picker only once storage access is
 * granted.
 */
package com.bradalio.newcamera14.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity;
import com.huawei.hms.videoeditor.ui.template.module.TemplateHomeFragment;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import yqx.crame.shgy.R;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {
  private FragmentActivity host;

  @Before
  public void showTab() {
    host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.content, ThreeMainFragment.newInstance()).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void showsTheTemplateListAndPicksAVideoOnceStorageIsGranted() {
    // The template screen sits as a child fragment inside fl_container.
    assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof TemplateHomeFragment);
    // In this test environment, the template list shows its unavailable message.
    assertEquals(host.getString(R.string.hve_templates_unavailable),
        ((TextView) host.findViewById(R.id.hve_template_text)).getText().toString());
    // Showing the tab leaves "HMSisInit" set to true in shared preferences; false is only the
    // default for the read.
    assertTrue(SharedPreferencesUtil.getBoolean(host, "HMSisInit", false));

    // With both storage permissions granted, the click goes straight to the picker without a
    // prompt.
    shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    host.findViewById(R.id.iv_01).performClick();
    Intent pick = shadowOf(host).getNextStartedActivity();
    assertEquals(MediaPickActivity.class.getName(), pick.getComponent().getClassName());
  }

  @Test
  public void refusingTheStoragePromptOpensNoPicker() {
    // Without grants the click shows a prompt. Declining it must start nothing.
    host.findViewById(R.id.iv_01).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(host).getNextStartedActivity());
  }
}
