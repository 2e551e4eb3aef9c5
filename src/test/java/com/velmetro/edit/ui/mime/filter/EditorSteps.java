/*
 * Shared helpers for the image editor tests. `photo` writes a four-colour JPEG into the app's
 * files folder and returns its absolute path, which tests pass as an intent extra or a picker
 * result. `save` drives the confirm dialog behind a save button and returns the path the screen
 * reports. `assertColor` compares pixels loosely enough to absorb JPEG loss.
 */
package com.velmetro.edit.ui.mime.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import com.selverio.sticker.mime.image.SImageListActivityTest;
import com.velmetro.edit.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Steps the image editors' tests share: a photo to open, the save flow, colour checks. */
public final class EditorSteps {
  /**
   * Static helpers only, so no instances.
   */
  private EditorSteps() {
  }

  /** A w x h JPEG in four quadrants: top-left, top-right, bottom-left, bottom-right. */
  public static String photo(String name, int w, int h, int tl, int tr, int bl, int br) throws IOException {
    Application app = RuntimeEnvironment.getApplication();
    // Granted here as well, so a test that only calls this helper still runs with storage allowed.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();
    int[] colors = {tl, tr, bl, br};
    for (int i = 0; i < 4; i++) {
      paint.setColor(colors[i]);
      // Quadrant i lies in column i % 2 and row i / 2; e.g. i = 3 with 400 x 300 gives left 200,
      // top 150.
      int left = i % 2 * w / 2;
      int top = i / 2 * h / 2;
      canvas.drawRect(left, top, left + w / 2, top + h / 2, paint);
    }
    File file = new File(app.getFilesDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      // Quality 95 keeps each quadrant close to its flat colour, within `assertColor`'s tolerance.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
    }
    return file.getAbsolutePath();
  }

  /** Taps save, confirms, waits for the screen to finish; the saved image's path. */
  static String save(Activity activity, int saveButton) {
    activity.findViewById(saveButton).performClick();
    // The confirm dialog is shown through the looper, so it runs before the dialog is fetched.
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    // Checks that the dialog is the save confirmation, not some other dialog.
    assertEquals(activity.getString(R.string.vbp_hint_01), shadowOf(confirm).getMessage().toString());
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Runs the looper until the background save finishes the screen.
    SImageListActivityTest.waitFor(activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    String path = shadowOf(activity).getResultIntent().getStringExtra("image");
    // The path is the failure message, so a wrong folder shows where the file went.
    assertTrue(path, path.contains("photoedit"));
    return path;
  }

  /** The pixel at x, y is within JPEG noise of expected. */
  public static void assertColor(Bitmap bitmap, int x, int y, int expected) {
    int actual = bitmap.getPixel(x, y);
    String message = String.format("pixel %d,%d: %08x, expected %08x", x, y, actual, expected);
    // Each channel may differ by up to 12; alpha is not checked.
    assertEquals(message, Color.red(expected), Color.red(actual), 12);
    assertEquals(message, Color.green(expected), Color.green(actual), 12);
    assertEquals(message, Color.blue(expected), Color.blue(actual), 12);
  }
}
