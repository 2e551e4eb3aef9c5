/*
 * Robolectric tests that drive the main screen. Each test builds MainActivity, taps views by id
 * and drains the main looper, then reads the intents the activity started through its shadow. Most
 * tools go through pickThen. It checks that the image picker was started with the expected max
 * count, hands back a fixed list of two paths as the picker's result, and then checks the editor
 * that follows and its extras. Each started intent is taken off the shadow's queue when it is
 * read. A screen that starts but is never read with next() stays queued and is what the following
 * check sees. Storage permission is either granted up front or obtained through the prompt and
 * request path in the home-tool test.
 */
package com.bradalio.newcamera14.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.ResourceCatalog;

import com.board.newcamera14.ui.BoardActivity;
import com.board.newcamera14.ui.CreateCanvasActivity;
import com.bradalio.newcamera14.ui.mime.repair.RepairActivity;
import com.bradalio.newcamera14.ui.mime.tools.RandomNumberActivity;
import com.bradalio.newcamera14.ui.mime.tools.date.CalenderCalculateActivity;
import com.bradalio.newcamera14.ui.mime.tools.loan.HouseLoanActivity;
import com.jalmelor.edit.ui.mime.camera.Camera02Activity;
import com.jalmelor.edit.ui.mime.camera.CameraActivity;
import com.selverio.sticker.mime.automatic.SLookOverActivity;
import com.selverio.sticker.mime.image.SCroppingActivity;
import com.selverio.sticker.mime.image.SImageListActivity;
import com.selverio.sticker.mime.image.SImageListActivityTest;
import com.velmetro.edit.ui.mime.compress.CompressProportionActivity;
import com.velmetro.edit.ui.mime.compress.CompressSizeActivity;
import com.velmetro.edit.ui.mime.cut.CutActivity;
import com.velmetro.edit.ui.mime.filter.ImageBeautyActivity;
import com.velmetro.edit.ui.mime.filter.ImageRotateActivity;
import com.velmetro.edit.ui.mime.filter.MosaicActivity;
import com.velmetro.edit.ui.mime.filter.PictureFilterActivity;
import com.velmetro.edit.ui.mime.filter.PictureFrameListActivity;
import com.velmetro.edit.ui.mime.image.ImageEditActivity;
import com.velmetro.edit.ui.mime.puzzle.CodeActivity;
import com.velmetro.edit.ui.mime.puzzle.LayoutJigsawActivity;
import com.velmetro.edit.ui.mime.puzzle.LongBitmapActivity;
import com.velmetro.edit.ui.mime.puzzle.TemplateActivity;
import com.velmetro.edit.ui.mime.sticker.ImageDoodleActivity;
import com.velmetro.edit.ui.mime.sticker.ImageStickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import yqx.crame.shgy.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private static final String[] STORAGE =
      {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * The picker's canned result. Single-picture editors are expected to receive the first path, and
   * jigsaw screens the whole list.
   */
  private final ArrayList<String> picked = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
  private MainActivity main;
  private ShadowActivity shadow;

  @Before
  public void setUp() {
    // setup() drives the activity through create, start and resume, so its views exist before
    // anything is tapped.
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadow = shadowOf(main);
    // Runs work posted while the activity started, so each test begins from a settled screen.
    idle();
  }

  private static void idle() {
    // Runs every task queued on the main looper. Clicks that post work or show dialogs need this
    // before anything is asserted.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Clicks the view with that id and settles the looper. A missing id throws on findViewById's
   * null result.
   */
  private void tap(int id) {
    main.findViewById(id).performClick();
    idle();
  }

  /** The next screen started: its class is screen. */
  private Intent next(Class<? extends Activity> screen) {
    // Removes and returns the oldest started intent. If nothing was started, this is null and the
    // getComponent call fails the test.
    Intent intent = shadow.getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return intent;
  }

  /** The picker opens with max; it hands back the picked paths; the editor that follows. */
  private Intent pickThen(int max, Class<? extends Activity> editor) {
    // Example: pickThen(9, LayoutJigsawActivity.class) expects the picker with max 9, returns both
    // paths as the result, and then expects LayoutJigsawActivity.
    Intent picker = next(SImageListActivity.class);
    // The default is 0, so a picker started without a "max" extra fails for every max used here.
    assertEquals(max, picker.getIntExtra("max", 0));
    // Delivers RESULT_OK with the paths under "image" to the activity, as if the picker had
    // finished.
    shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image", picked));
    idle();
    return next(editor);
  }

  @Test
  public void theRadioButtonsSwitchTheTabs() {
    ViewPager2 pager = main.findViewById(R.id.main_page);
    assertEquals(0, pager.getCurrentItem());
    assertTrue(main.findViewById(R.id.ll_01).isShown());
    // Parallel arrays: tapping buttons[i] must move the pager to pages[i] and make shown[i]
    // visible. rb_one comes last, so every tab is visited and the loop ends back on page 0.
    int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
    int[] pages = {1, 2, 3, 0};
    int[] shown = {R.id.tv_more_01, R.id.fl_container, R.id.ll_mine_clear, R.id.ll_01};
    for (int i = 0; i < buttons.length; i++) {
      tap(buttons[i]);
      assertEquals(pages[i], pager.getCurrentItem());
      assertTrue(((RadioButton) main.findViewById(buttons[i])).isChecked());
      assertTrue(main.findViewById(shown[i]).isShown());
    }
    // Swiping is off, so the tabs change only through these buttons.
    assertFalse(pager.isUserInputEnabled());
  }

  @Test
  public void eachHomeToolAsksPermissionPicksAndOpensItsEditorWithThePicture() {
    // the first tool: the prompt, then the system request, granted
    tap(R.id.iv_04);
    // Without storage permission, the first tap shows a prompt and starts no screen.
    assertNull(shadow.getNextStartedActivity());
    // Confirming the prompt leads to the system permission request checked on the next lines.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
    assertEquals(Arrays.asList(STORAGE), Arrays.asList(request.requestedPermissions));
    // Drops anything queued during the request, so the next intent read is the picker.
    shadow.clearNextStartedActivities();
    // The application's permission state is granted before the callback is driven by hand. The
    // callback gets one grant result per requested permission.
    shadowOf(app).grantPermissions(STORAGE);
    main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    idle();
    // The beauty editor receives the first picked path under its own key constant.
    assertEquals(picked.get(0), pickThen(1, ImageBeautyActivity.class).getStringExtra(ImageBeautyActivity.INTENT_KEY_IMG_PATH));

    // the editor tools: button, editor, the extra that carries the picture, ImageEditActivity's tab
    Object[][] editors = {
        {R.id.iv_05, ImageEditActivity.class, "path", 1},
        {R.id.iv_06, ImageEditActivity.class, "path", 2},
        {R.id.iv_07, ImageEditActivity.class, "path", 3},
        {R.id.tv_07, ImageEditActivity.class, "path", 4},
        {R.id.tv_02, SCroppingActivity.class, "path", 0},
        {R.id.tv_03, ImageRotateActivity.class, "path", 0},
        {R.id.tv_06, MosaicActivity.class, "path", 0},
        {R.id.tv_08, BoardActivity.class, "extra_image_path", 0},
        {R.id.tv_11, RepairActivity.class, "path", 0},
        {R.id.tv_12, PictureFilterActivity.class, "path", 0},
        {R.id.tv_13, ImageStickerActivity.class, ImageStickerActivity.INTENT_KEY_IMG_PATH, 0},
        {R.id.tv_14, ImageDoodleActivity.class, ImageDoodleActivity.INTENT_KEY_IMG_PATH, 0},
    };
    // Each row holds: button id, expected editor, extra key carrying the path, and expected
    // "type". Because 0 is also the getIntExtra default, rows expecting 0 pass whether or not a
    // type extra is sent.
    for (Object[] tool : editors) {
      tap((Integer) tool[0]);
      @SuppressWarnings("unchecked")
      Intent editor = pickThen(1, (Class<? extends Activity>) tool[1]);
      assertEquals(picked.get(0), editor.getStringExtra((String) tool[2]));
      // tool[3] is a boxed Integer, and the int from getIntExtra is boxed for the comparison.
      assertEquals(tool[3], editor.getIntExtra("type", 0));
    }
    // the jigsaws take every picked picture
    Object[][] jigsaws = {
        {R.id.tv_04, 9, LayoutJigsawActivity.class},
        {R.id.tv_09, 9, LongBitmapActivity.class},
        {R.id.tv_10, 4, CodeActivity.class},
    };
    // Each row holds: button, picker max, jigsaw screen. Two screens allow 9 pictures and
    // CodeActivity allows 4.
    for (Object[] tool : jigsaws) {
      tap((Integer) tool[0]);
      @SuppressWarnings("unchecked")
      Intent editor = pickThen((Integer) tool[1], (Class<? extends Activity>) tool[2]);
      // The whole list is compared with equals, so both paths must arrive in picking order.
      assertEquals(picked, editor.getStringArrayListExtra("pathList"));
    }
    // cut picks inside its own screen
    tap(R.id.tv_05);
    // Cut starts its own screen directly, with no picker in between.
    next(CutActivity.class);
    // a cancelled pick opens nothing
    tap(R.id.tv_03);
    // A cancelled result carries null data, and the activity must not start an editor from it.
    shadow.receiveResult(next(SImageListActivity.class), Activity.RESULT_CANCELED, null);
    idle();
    assertNull(shadow.getNextStartedActivity());
  }

  @Test
  public void theMaterialsTabOpensTheTemplateAndFrameListScreens() {
    // Granted up front, so each tap in this test goes straight to the picker without a prompt.
    shadowOf(app).grantPermissions(STORAGE);
    tap(R.id.rb_two);
    tap(R.id.tv_more_01);
    // The default is -1, so a missing "type" extra cannot pass as 0. The two "more" links open the
    // same list with types 0 and 1.
    assertEquals(0, next(PictureFrameListActivity.class).getIntExtra("type", -1));
    tap(R.id.tv_more_02);
    assertEquals(1, next(PictureFrameListActivity.class).getIntExtra("type", -1));

    RecyclerView strip = main.findViewById(R.id.rv_01);
    // Uses the helper from SImageListActivityTest to wait until the strip has at least one child
    // to click.
    SImageListActivityTest.waitFor(() -> strip.getChildCount() > 0);
    strip.getChildAt(0).performClick();
    idle();
    // The first strip item leads to the template screen with type 0, size 1, the layout of the
    // first text sticker, and the first picked path.
    Intent template = pickThen(1, TemplateActivity.class);
    assertEquals(0, template.getIntExtra("type", -1));
    assertEquals(1, template.getIntExtra("size", 0));
    assertEquals(ResourceCatalog.getTextStickers().get(0).getLayoutResId(), template.getIntExtra("id", -1));
    assertEquals(picked.get(0), template.getStringExtra("path"));

    RecyclerView grid = main.findViewById(R.id.rv_02);
    SImageListActivityTest.waitFor(() -> grid.getChildCount() > 0);
    // The first grid item leads to type 1, with the layout id of the first border highlight.
    grid.getChildAt(0).performClick();
    idle();
    template = pickThen(1, TemplateActivity.class);
    assertEquals(1, template.getIntExtra("type", -1));
    assertEquals(ResourceCatalog.getBorderHighlights().get(0).getLayoutResId(), template.getIntExtra("id", -1));

    // Example: i = 2 taps iv_03 and expects type 5. None of these three buttons sends an "id"
    // extra.
    int[] buttons = {R.id.iv_01, R.id.iv_02, R.id.iv_03};
    for (int i = 0; i < buttons.length; i++) {
      tap(buttons[i]);
      template = pickThen(1, TemplateActivity.class);
      assertEquals(3 + i, template.getIntExtra("type", -1));
      assertFalse(template.hasExtra("id"));
    }
  }

  @Test
  public void theNewlyJoinedScreensOpenFromTheirButtons() {
    // Camera permission is granted here, so ll_01 opens the camera screen at once.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    tap(R.id.ll_01);
    next(CameraActivity.class);
    tap(R.id.tv_15);
    // tv_15 opens the second camera screen without an "ImageBg" extra.
    assertFalse(next(Camera02Activity.class).hasExtra("ImageBg"));

    // Screens that are only checked for being started, with no extras asserted.
    Object[][] plain = {
        {R.id.tv_16, CompressProportionActivity.class},
        {R.id.tv_17, CompressSizeActivity.class},
        {R.id.tv_18, RandomNumberActivity.class},
        {R.id.tv_19, CalenderCalculateActivity.class},
        {R.id.tv_20, HouseLoanActivity.class},
        {R.id.tv_25, CreateCanvasActivity.class},
    };
    for (Object[] tool : plain) {
      tap((Integer) tool[0]);
      @SuppressWarnings("unchecked")
      Class<? extends Activity> screen = (Class<? extends Activity>) tool[1];
      next(screen);
    }
    // All four buttons open SLookOverActivity. They differ only in the "title" text, which must
    // equal the matching string resource.
    int[] logos = {R.id.tv_21, R.id.tv_22, R.id.tv_23, R.id.tv_24};
    int[] titles = {R.string.sl_01_title_02, R.string.sl_01_title_03, R.string.sl_01_title_04, R.string.sl_01_title_05};
    for (int i = 0; i < logos.length; i++) {
      tap(logos[i]);
      assertEquals(main.getString(titles[i]), next(SLookOverActivity.class).getStringExtra("title"));
    }
  }
}
