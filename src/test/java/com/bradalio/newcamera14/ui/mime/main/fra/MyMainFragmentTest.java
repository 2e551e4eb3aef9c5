/*
 * Tests for the "mine" tab, hosted in a bare FragmentActivity. showTab swaps in a new fragment
 * with commitNow and drains the looper, so each call rebuilds the tab from the files and
 * preferences present at that moment. Tests write zero-filled files into the cache directory
 * before showing the tab, then click rows and check dialogs, labels, files on disk and started
 * intents. The last test calls showTab twice to see a stored switch value read back.
 */
package com.bradalio.newcamera14.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.PrefKeys;

import com.bradalio.newcamera14.common.App;
import com.bradalio.newcamera14.ui.mime.infolist.PersonalInformationListActivity;
import com.bradalio.newcamera14.ui.mime.infolist.PersonalInformationListShareActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import yqx.crame.shgy.R;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {
  private FragmentActivity host;

  /** Puts a fresh "mine" tab into a plain activity, as the main screen would. */
  private void showTab() {
    // replace removes any earlier tab, and commitNow builds the views before this returns. Both
    // matter when showTab runs a second time.
    host.getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.content, MyMainFragment.newInstance()).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void writeFile(File file, int bytes) throws Exception {
    // mkdirs creates nested folders such as "a" for "a/b.bin"; the file body is the given number
    // of zero bytes.
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[bytes]);
    }
  }

  @Before
  public void setUp() {
    host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
  }

  @Test
  public void showsIcpAndCacheClearsOnConfirmAndRowsOpenTheirScreens() throws Exception {
    // 3 * 1024 * 1024 + 512 * 1024 = 3,670,016 bytes, which the label at 317 must show as "3.5MB".
    writeFile(new File(host.getCacheDir(), "a/b.bin"), 3 * 1024 * 1024);
    writeFile(new File(host.getCacheDir(), "c.bin"), 512 * 1024);
    showTab();
    assertEquals(App.placeholder, ((TextView) host.findViewById(R.id.tx_icp)).getText().toString());
    TextView cache = host.findViewById(R.id.tv_cache);
    assertEquals("3.5MB", cache.getText().toString());

    host.findViewById(R.id.ll_mine_clear).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("0KB", cache.getText().toString());
    // Clearing also removes the nested folder "a", so the cache directory ends up empty.
    assertEquals(0, host.getCacheDir().listFiles().length);

    host.findViewById(R.id.ll_mine_yinsi).performClick();
    Intent privacy = shadowOf(host).getNextStartedActivity();
    assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
    // Privacy and agreement open the same screen, told apart only by the "type" extra.
    assertEquals("privacy", privacy.getStringExtra("type"));
    host.findViewById(R.id.ll_mine_tiaokuan).performClick();
    assertEquals("agreement", shadowOf(host).getNextStartedActivity().getStringExtra("type"));

    host.findViewById(R.id.ll_personal_information_list_share).performClick();
    Intent share = shadowOf(host).getNextStartedActivity();
    assertEquals(PersonalInformationListShareActivity.class.getName(), share.getComponent().getClassName());
    host.findViewById(R.id.ll_personal_information_list).performClick();
    Intent list = shadowOf(host).getNextStartedActivity();
    // Builds the list screen from the intent the tab started, so its rows can be checked.
    PersonalInformationListActivity screen =
        Robolectric.buildActivity(PersonalInformationListActivity.class, list).setup().get();
    LinearLayout rows = screen.findViewById(R.id.ll_container);
    String[] items = screen.getResources().getStringArray(R.array.mine_information_items);
    assertEquals(items.length, rows.getChildCount());
    // Each array item becomes one row. Its title is the text before the first "|", which is
    // escaped because split takes a regex.
    assertEquals(items[1].split("\\|")[0],
        ((TextView) rows.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    screen.findViewById(R.id.iv_title_back).performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void cancellingTheClearKeepsTheCache() throws Exception {
    // 2048 bytes must show as "2KB". Cancelling must leave both the label and the file unchanged.
    writeFile(new File(host.getCacheDir(), "keep.bin"), 2048);
    showTab();
    host.findViewById(R.id.ll_mine_clear).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("2KB", ((TextView) host.findViewById(R.id.tv_cache)).getText().toString());
    assertTrue(new File(host.getCacheDir(), "keep.bin").exists());
  }

  @Test
  public void personalisedAdsSwitchIsStoredAndShownAgain() {
    showTab();
    Switch ads = host.findViewById(R.id.st_gxh);
    // The switch starts on when nothing is stored. After one click, false is stored under
    // KEY_AGREED. The read uses true as its default, so an absent key fails the check.
    assertTrue(ads.isChecked());
    ads.performClick();
    assertFalse(host.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE)
        .getBoolean(PrefKeys.KEY_AGREED, true));
    // A fresh fragment must show the stored false rather than the default.
    showTab();
    assertFalse(((Switch) host.findViewById(R.id.st_gxh)).isChecked());
  }
}
