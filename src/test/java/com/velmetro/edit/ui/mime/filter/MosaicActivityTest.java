/*
 * Tests the mosaic screen on a photo of 5-pixel black and white upright stripes, saved as PNG so
 * the stripe edges stay exact. `setUp` waits until the loading dialog closes and the mosaic view
 * is laid out. `stroke` turns photo coordinates into view touches, assuming the photo is scaled to
 * fit and centred. Tests read either the saved file or the view's working layer (`shown`). The
 * `tv_01` to `tv_05` buttons switch between brush width, mosaic, texture, blur and eraser, as the
 * strokes after each tap show.
 */
package com.velmetro.edit.ui.mime.filter;

import static com.velmetro.edit.ui.mime.filter.EditorSteps.assertColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.selverio.sticker.mime.image.SImageListActivityTest;
import com.velmetro.edit.R;
import com.velmetro.edit.widget.view.mosaic.MosaicView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MosaicActivityTest {
  private static final int W = 120;
  private static final int H = 60;
  private MosaicActivity activity;
  private MosaicView mosaic;

  /** Opens a 120 x 60 photo of 5-pixel black and white upright stripes; waits for the layer. */
  @Before
  public void setUp() throws IOException {
    Application app = RuntimeEnvironment.getApplication();
    Bitmap stripes = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
    for (int x = 0; x < W; x++) {
      for (int y = 0; y < H; y++) {
        // Columns 0 to 4 are black and 5 to 9 white; e.g. 57 gives 11, white, and 52 gives 10,
        // black.
        stripes.setPixel(x, y, x / 5 % 2 == 0 ? Color.BLACK : Color.WHITE);
      }
    }
    File file = new File(app.getFilesDir(), "stripes.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      stripes.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    activity = Robolectric.buildActivity(MosaicActivity.class,
        new Intent(app, MosaicActivity.class).putExtra("path", file.getAbsolutePath())).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Waits until the latest dialog, the one shown while loading, is dismissed.
    SImageListActivityTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    mosaic = activity.findViewById(R.id.mosaic);
    // A zero width would mean the view was not laid out, and every stroke would miss.
    assertTrue(mosaic.getWidth() > 0);
  }

  /** A finger stroke along photo row y, from photo column x0 to x1. */
  private void stroke(float y, float x0, float x1) {
    // Fit-and-centre scale: a 480 x 480 view gives min(4, 8) = 4, left 0 and top (480 - 240) / 2 =
    // 120.
    float scale = Math.min((float) mosaic.getWidth() / W, (float) mosaic.getHeight() / H);
    float left = (mosaic.getWidth() - W * scale) / 2;
    float top = (mosaic.getHeight() - H * scale) / 2;
    long time = SystemClock.uptimeMillis();
    int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
    float[] xs = {x0, (x0 + x1) / 2, x1};
    for (int i = 0; i < 3; i++) {
      // Down, the midpoint, then up, 1 ms apart, each recycled after dispatch.
      MotionEvent event = MotionEvent.obtain(time, time + i, actions[i], left + xs[i] * scale, top + y * scale, 0);
      mosaic.dispatchTouchEvent(event);
      event.recycle();
    }
  }

  private static int grey(Bitmap bitmap, int x, int y) {
    // The photo is black and white, so the red channel stands for the grey level.
    return Color.red(bitmap.getPixel(x, y));
  }

  @Test
  public void savesThePhotoPixelatedAlongTheStroke() {
    // One stroke across the full width along row 30.
    stroke(30, 0, W);

    // This screen's save button is `iv_title_right`.
    Bitmap saved = BitmapFactory.decodeFile(EditorSteps.save(activity, R.id.iv_title_right));

    assertEquals(W, saved.getWidth());
    assertEquals(H, saved.getHeight());
    // 10-pixel cells take their top-left (black) pixel: the white stripes under the stroke go black
    assertTrue(grey(saved, 57, 30) < 60);
    assertTrue(grey(saved, 97, 30) < 60);
    // away from the stroke the stripes stay
    assertTrue(grey(saved, 57, 5) > 195);
    // Column 52 is a black stripe on the stroke row, so it stays black.
    assertTrue(grey(saved, 52, 30) < 60);
  }

  @Test
  public void blurTextureEraserAndBrushWidthChangeWhatTheStrokePaints() {
    activity.findViewById(R.id.tv_04).performClick();
    stroke(30, 0, W);
    Bitmap shown = shown();
    int blurred = grey(shown, 57, 30);
    // Blur mixes black and white stripes into a mid grey, strictly between the two thresholds.
    assertTrue("blurred " + blurred, blurred > 80 && blurred < 175);

    activity.findViewById(R.id.tv_05).performClick();
    // The chosen tool's label turns blue and the one left behind goes back to black.
    assertEquals(activity.getColor(R.color.colorBlue007), ((TextView) activity.findViewById(R.id.tv_05)).getCurrentTextColor());
    assertEquals(activity.getColor(R.color.colorBlack333), ((TextView) activity.findViewById(R.id.tv_04)).getCurrentTextColor());
    stroke(30, 0, 40);
    shown = shown();
    // Erasing columns 0 to 40 brings back the photo: column 17 is a white stripe again.
    assertTrue(grey(shown, 17, 30) > 195);
    // Column 97 lies outside the erased run, so it stays within 30 of the blurred grey.
    assertEquals(blurred, grey(shown, 97, 30), 30);

    // the texture layer is the placeholder drawable stretched over the photo
    activity.findViewById(R.id.tv_03).performClick();
    // Row 50, clear of the rows painted so far.
    stroke(50, 0, W);
    assertColor(shown(), 57, 50, Color.rgb(0x8B, 0x5A, 0x2B));

    // widest brush (35 after five taps from 10) paints rows that the 10 one leaves
    activity.findViewById(R.id.tv_02).performClick();
    stroke(15, 0, W);
    // With `tv_02`'s brush, a stroke on row 15 leaves row 20 and its white stripe untouched.
    assertTrue(grey(shown(), 57, 20) > 195);
    for (int i = 0; i < 5; i++) {
      activity.findViewById(R.id.tv_01).performClick();
    }
    stroke(15, 0, W);
    // After widening, the stroke reaches row 20 and the white stripe there goes black.
    assertTrue(grey(shown(), 57, 20) < 60);
  }

  private Bitmap shown() {
    // The view's working layer, read before any save.
    return mosaic.getMosaicBitmap();
  }
}
