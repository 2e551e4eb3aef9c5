/*
 * Robolectric tests for two compress screens, one that shrinks a photo by a chosen share and one
 * that shrinks it to an entered number of KB. Each test starts its screen with a plain intent and
 * feeds it a generated noisy JPEG through the picker result that `pick` fakes. It then taps submit
 * and, through `waitForCopy`, runs the main looper until exactly one file sits in `out` and a
 * toast is up. The written copy is checked for its byte size and its width-to-height ratio.
 * Rejection tests instead check the toast and that `out` lists no file. `app` and `out` are set
 * afresh before every test and shared by the helpers.
 */
package com.velmetro.edit.ui.mime.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selverio.sticker.mime.image.SImageListActivity;
import com.velmetro.edit.R;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import app.core.FileSizeFormatter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressActivitiesTest {
  private Application app;
  private File out;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // Both storage permissions are granted before any screen starts, so the screens run as if the
    // user had already allowed storage access.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // Output folder the screens write to; `waitForCopy` expects exactly one file here, and the
    // rejection tests expect none.
    out = new File(VtbFileUtil.getBaseFilePath(app, "dearxy"));
  }

  @Test
  public void proportionWritesACopyOfTheChosenShareOfTheSize() throws IOException {
    File photo = photo("big.jpg", 640, 480);
    long size = photo.length();
    CompressProportionActivity activity = start(CompressProportionActivity.class);
    pick(activity, photo);
    // The size line reads as width x height "px", six spaces, then the formatted byte count of the
    // picked file.
    assertEquals("640x480px      " + FileSizeFormatter.format(size), text(activity, R.id.tv_size));
    // The preview starts at 50 percent and divides before it multiplies: a 123456-byte file gives
    // 1234 * 50 = 61700 bytes.
    assertEquals("640x480px      " + FileSizeFormatter.format(size / 100 * 50), text(activity, R.id.tv_size02));

    ((SeekBar) activity.findViewById(R.id.seekbar)).setProgress(40);
    // Moving the bar recomputes the preview at once, with no submit needed.
    assertEquals("640x480px      " + FileSizeFormatter.format(size / 100 * 40), text(activity, R.id.tv_size02));
    activity.findViewById(R.id.tv_submit).performClick();

    File copy = waitForCopy();
    // lands near the preview's size, not a hundredth-step below it
    assertTrue(copy.length() <= size / 100 * 40);
    // Lower bound: the copy must exceed nine tenths of the preview less 1 KB, e.g. preview 40000
    // gives a floor of 36000 - 1024 = 34976 bytes.
    assertTrue(copy.length() > size / 100 * 40 * 9 / 10 - 1024);
    // The copy may be scaled down, but it must keep the 4:3 shape.
    assertProportion(copy, 640, 480);
    assertEquals(app.getString(R.string.vbp_toast_03), toast());
  }

  @Test
  public void sizeWritesACopyOfAtMostTheEnteredKb() throws IOException {
    File photo = photo("big.jpg", 800, 600);
    CompressSizeActivity activity = start(CompressSizeActivity.class);
    pick(activity, photo);
    ((EditText) activity.findViewById(R.id.et_size)).setText("150");
    activity.findViewById(R.id.tv_submit).performClick();

    File copy = waitForCopy();
    // 150 KB taken as 150 * 1024 = 153600 bytes.
    assertTrue(copy.length() <= 150 * 1024);
    assertProportion(copy, 800, 600);
    assertEquals(app.getString(R.string.vbp_toast_03), toast());
  }

  @Test
  public void proportionNeedsAPhotoAndLessThanAll() throws IOException {
    CompressProportionActivity activity = start(CompressProportionActivity.class);
    activity.findViewById(R.id.tv_submit).performClick();
    // Submit with no photo picked only shows the pick-a-photo toast.
    assertEquals(app.getString(R.string.vbp_toast_01), toast());

    pick(activity, photo("big.jpg", 800, 600));
    ((SeekBar) activity.findViewById(R.id.seekbar)).setProgress(100);
    activity.findViewById(R.id.tv_submit).performClick();
    assertEquals(app.getString(R.string.vbp_toast_02), toast());
    // Idles first so any stray background write would have landed before the folder is checked.
    idle();
    assertEquals(0, out.list().length);
  }

  @Test
  public void proportionOfAFileUnder100KbIsCompressedToThePreviewSize() throws IOException {
    File photo = photo("small.jpg", 120, 90);
    long size = photo.length();
    // Precondition for the small-file path: the generated 120 x 90 JPEG must stay below 100 KB, or
    // this test checks the wrong case.
    assertTrue(size < 100 * 1024);
    CompressProportionActivity activity = start(CompressProportionActivity.class);
    pick(activity, photo);
    activity.findViewById(R.id.tv_submit).performClick();

    File copy = waitForCopy();
    assertEquals(app.getString(R.string.vbp_toast_03), toast());
    // With the bar untouched, the target is the 50 percent preview.
    assertTrue(copy.length() <= size / 100 * 50);
    assertProportion(copy, 120, 90);
  }

  @Test
  public void sizeRejectsEmptyAndOutOfRangeTargets() throws IOException {
    File photo = photo("big.jpg", 800, 600);
    CompressSizeActivity activity = start(CompressSizeActivity.class);
    activity.findViewById(R.id.tv_submit).performClick();
    assertEquals(app.getString(R.string.vbp_toast_01), toast());

    pick(activity, photo);
    EditText size = activity.findViewById(R.id.et_size);
    activity.findViewById(R.id.tv_submit).performClick();
    // A photo but an empty field gives toast 05, not the range toast.
    assertEquals(app.getString(R.string.vbp_toast_05), toast());
    // Each of the three targets, a small number, one 100 KB below the photo's own size, and a
    // non-number, must draw toast 06; the target is the failure message, so a miss names it.
    for (String target : new String[] {"100", String.valueOf(photo.length() / 1024 - 100), "x1"}) {
      // Clears earlier toasts so the previous loop pass's toast cannot satisfy this one.
      ShadowToast.reset();
      size.setText(target);
      activity.findViewById(R.id.tv_submit).performClick();
      assertEquals(target, app.getString(R.string.vbp_toast_06), toast());
    }
    idle();
    assertEquals(0, out.list().length);
  }

  @Test
  public void leavingThePickerKeepsNoPhoto() {
    CompressSizeActivity activity = start(CompressSizeActivity.class);
    activity.findViewById(R.id.tv_load).performClick();
    ShadowActivity shadow = shadowOf(activity);
    Intent picker = shadow.getNextStartedActivityForResult().intent;
    // A cancelled picker hands back no data.
    shadow.receiveResult(picker, Activity.RESULT_CANCELED, null);
    // After a cancel no size is shown and no photo is kept, so submit still asks for one.
    assertEquals("", text(activity, R.id.tv_size));
    activity.findViewById(R.id.tv_submit).performClick();
    assertEquals(app.getString(R.string.vbp_toast_01), toast());
  }

  private <T extends AppCompatActivity> T start(Class<T> type) {
    // started by no other screen: a plain intent
    return Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
  }

  /** Taps "load" and hands the app's picker result back, as SImageListActivity does. */
  private void pick(Activity activity, File photo) {
    activity.findViewById(R.id.tv_load).performClick();
    ShadowActivity shadow = shadowOf(activity);
    Intent picker = shadow.getNextStartedActivityForResult().intent;
    // The load button must open the shared image list, asking for a single image; the default 9
    // makes a missing extra fail.
    assertEquals(SImageListActivity.class.getName(), picker.getComponent().getClassName());
    assertEquals(1, picker.getIntExtra("max", 9));
    // The result carries the chosen paths as a string list under "image", here just the one file.
    shadow.receiveResult(picker, Activity.RESULT_OK, new Intent()
        .putStringArrayListExtra("image", new ArrayList<>(Arrays.asList(photo.getAbsolutePath()))));
    // Lets the screen's handling of the result, posted to the main looper, finish before the
    // caller reads the views.
    idle();
  }

  /** A photo-like JPEG: noise over a gradient, so that quality changes its size. */
  private File photo(String name, int width, int height) throws IOException {
    // A fixed seed makes the same pixels, and so the same file size, on every run.
    Random random = new Random(7);
    int[] pixels = new int[width * height];
    for (int i = 0; i < pixels.length; i++) {
      int x = i % width;
      int y = i / width;
      // Red is a left-to-right gradient plus noise up to 63, green a top-to-bottom one, blue pure
      // noise, each masked to 8 bits; e.g. x = 320 of 640 gives red 127 plus noise.
      pixels[i] = 0xFF000000 | ((x * 255 / width + random.nextInt(64)) & 0xFF) << 16
          | ((y * 255 / height + random.nextInt(64)) & 0xFF) << 8 | random.nextInt(256);
    }
    Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    File file = new File(app.getFilesDir(), name);
    try (FileOutputStream stream = new FileOutputStream(file)) {
      // Written at top quality, so any lower quality the screen picks makes the file smaller.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
    }
    return file;
  }

  private File waitForCopy() {
    // Both conditions matter: the file can appear before the success toast is shown.
    waitFor(() -> out.list() != null && out.list().length == 1
        && toast() != null);
    return out.listFiles()[0];
  }

  private static void assertProportion(File image, int width, int height) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(image.getAbsolutePath(), options);
    // Only the header is decoded; the copy may be narrower than the original but never wider.
    assertTrue(options.outWidth > 0 && options.outWidth <= width);
    // 640 x 480 gives 1.333; the copy's ratio must be within 0.02 of it.
    assertEquals((double) width / height, (double) options.outWidth / options.outHeight, 0.02);
  }

  /** The latest toast's text; ToastUtils shows it in a view of its own. */
  private static String toast() {
    idle();
    Toast toast = ShadowToast.getLatestToast();
    // A plain toast has no custom view, so the shadow's text is used; a view-based one is read
    // from its message view.
    if (toast == null || toast.getView() == null) {
      return ShadowToast.getTextOfLatestToast();
    }
    return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  public static void idle() {
    // Advances the looper clock by 100 ms, so tasks posted with short delays run too.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /**
   * Runs the main looper until condition holds (background work posts its result to it). The
   * looper's clock stands still meanwhile, so that no delayed task (the filter screen's time-out)
   * runs early.
   */
  public static void waitFor(java.util.function.BooleanSupplier condition) {
    // Wall-clock limit of 20 seconds; real background threads keep running while the looper's
    // clock is frozen.
    long end = System.currentTimeMillis() + 20_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      shadowOf(Looper.getMainLooper()).idle();
      try {
        // The short sleep gives the background threads time to post their results before the next
        // `idle`.
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
