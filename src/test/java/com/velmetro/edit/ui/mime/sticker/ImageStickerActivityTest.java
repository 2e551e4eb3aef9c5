/*
 * Checks the sticker screen and the doodle screen, which both take their photo under
 * ImageStickerActivity's path key. check() opens a screen on a blue 200×200 PNG, taps the first
 * grid entry, confirms the save prompt and decodes the file handed back under "image". That
 * picture must be as wide as the edit area, show the first sticker's centre colour in the middle
 * and show blue just inside the photo's top edge. The second test starts from a path to a missing
 * file and checks that the 20-entry grid is still built and that the negative button leaves the
 * screen open with no result.
 */
package com.velmetro.edit.ui.mime.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.velmetro.edit.ui.mime.compress.CompressActivitiesTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmetro.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageStickerActivityTest {

  @Test
  public void aTappedStickerIsInTheSavedPicture() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // Blue is chosen so it differs from the sticker's centre colour; the test checks that
    // difference before comparing the middle pixel.
    Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
    photo.eraseColor(Color.BLUE);
    File file = new File(app.getFilesDir(), "photo.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      photo.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Both screens run the same check, each with its own title string.
    check(ImageStickerActivity.class, R.string.vbp_title_20, file.getAbsolutePath());
    check(ImageDoodleActivity.class, R.string.vbp_title_21, file.getAbsolutePath());
  }

  @Test
  public void withoutAPictureTheGridStillWorksAndCancelKeepsTheScreen() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageStickerActivity.class)
        .putExtra(ImageStickerActivity.INTENT_KEY_IMG_PATH, "/no/such/file.jpg");
    Activity activity = Robolectric.buildActivity(ImageStickerActivity.class, intent).setup().get();
    // With no readable file, the image view gets no drawable, yet the grid is still built with all
    // 20 entries.
    assertEquals(null, ((ImageView) activity.findViewById(R.id.iv_img_edit)).getDrawable());
    RecyclerView rv = activity.findViewById(R.id.rv);
    assertEquals(20, rv.getAdapter().getItemCount());

    activity.findViewById(R.id.tv_title_right).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Cancelling must neither finish the screen nor set a result intent.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(!activity.isFinishing());
    assertEquals(null, shadowOf(activity).getResultIntent());
  }

  private void check(Class<? extends Activity> screen, int title, String path) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
        .putExtra(ImageStickerActivity.INTENT_KEY_IMG_PATH, path);
    Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
    assertEquals(activity.getString(title), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    ImageView picture = activity.findViewById(R.id.iv_img_edit);
    // The drawable can arrive after setup returns, so waitFor polls for it before the grid is
    // used.
    waitFor(() -> picture.getDrawable() != null);

    RecyclerView rv = activity.findViewById(R.id.rv);
    assertEquals(20, rv.getAdapter().getItemCount());
    // The list is measured and laid out by hand at 1080×2000 so that getChildAt(0) returns a bound
    // row that can be clicked.
    rv.measure(1080, 2000);
    rv.layout(0, 0, 1080, 2000);
    rv.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    activity.findViewById(R.id.tv_title_right).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    // The prompt must carry the vbp_hint_01 text before it is confirmed.
    assertEquals(activity.getString(R.string.vbp_hint_01), shadowOf(confirm).getMessage().toString());
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The test polls isFinishing rather than idling once, because the screen may finish only after
    // the save has completed.
    waitFor(activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    String saved = shadowOf(activity).getResultIntent().getStringExtra("image");
    // The saved path must lie under a "demoalbum" folder.
    assertTrue(saved, saved.contains("demoalbum"));

    // the edit area as one picture: the first sticker in the middle over the blue photo
    FrameLayout area = activity.findViewById(R.id.fl_image_edit);
    Bitmap image = BitmapFactory.decodeFile(saved);
    assertEquals(area.getWidth(), image.getWidth());
    Bitmap sticker = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.vbp_ic_head_st01);
    int expected = sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
    int middle = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    // This guards against a vacuous pass: if the sticker's centre were blue, the middle check
    // would succeed even with no sticker drawn.
    assertNotEquals(Color.BLUE, expected);
    assertColor(expected, middle);
    // side treats the photo as a side×side square centred vertically. For a 1080×1400 image, side
    // is 1080 and the sampled row is (1400 − 1080) / 2 + 4 = 164, just inside the top edge, where
    // blue is expected.
    int side = Math.min(image.getWidth(), image.getHeight());
    assertColor(Color.BLUE, image.getPixel(image.getWidth() / 2, (image.getHeight() - side) / 2 + 4));
  }

  /**
   * Each of red, green and blue may differ by up to 12, and alpha is not compared. The failure
   * message shows both colours as 8-digit hex.
   */
  public static void assertColor(int expected, int actual) {
    String message = String.format("%08x, expected %08x", actual, expected);
    assertEquals(message, Color.red(expected), Color.red(actual), 12);
    assertEquals(message, Color.green(expected), Color.green(actual), 12);
    assertEquals(message, Color.blue(expected), Color.blue(actual), 12);
  }
}
