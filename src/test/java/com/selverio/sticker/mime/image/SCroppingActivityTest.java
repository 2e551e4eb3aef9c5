/*
 * Robolectric test, with native graphics, for the crop screen SCroppingActivity. setUp registers
 * MediaStoreTable for the MediaStore authority, grants storage and writes a 400×300 red JPEG to
 * the files directory. crop opens the screen on that file, taps a ratio button and saves. It
 * checks the confirmation text, confirms, polls until the screen finishes, then returns the saved
 * path. assertSize reads only the saved file's header.
 */
package com.selverio.sticker.mime.image;

import static org.junit.Assert.assertEquals;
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
import android.provider.MediaStore;

import com.selverio.sticker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SCroppingActivityTest {
  private Application app;
  private String photo;

  @Before
  public void setUp() throws IOException {
    app = RuntimeEnvironment.getApplication();
    // Registered before the screen starts, so its MediaStore calls reach the test table.
    Robolectric.setupContentProvider(MediaStoreTable.class, MediaStore.AUTHORITY);
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);
    File file = new File(app.getFilesDir(), "photo.jpg");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    photo = file.getAbsolutePath();
  }

  @Test
  public void savesTheFrameAtTheChosenRatio() {
    // r2 gives the largest square that fits the 400×300 photo, 300×300; r5 keeps the full width at
    // 16:9, 400 × 9 / 16 = 225.
    assertSize(crop(R.id.r2), 300, 300);
    assertSize(crop(R.id.r5), 400, 225);
  }

  /** Opens the photo, picks a ratio, saves and confirms; returns the saved image's path. */
  private String crop(int ratioButton) {
    SCroppingActivity activity = Robolectric.buildActivity(SCroppingActivity.class,
        new Intent(app, SCroppingActivity.class).putExtra("path", photo)).setup().get();
    // Lets the screen load and lay out the photo before a ratio is chosen.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    activity.findViewById(ratioButton).performClick();
    activity.findViewById(R.id.tv_save).performClick();
    // idle runs only tasks already due, without moving the clock, which is enough for the
    // confirmation dialog to appear.
    shadowOf(Looper.getMainLooper()).idle();

    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(app.getString(R.string.sl_01_hint_04), shadowOf(confirm).getMessage().toString());
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

    // the crop runs in an AsyncTask
    SImageListActivityTest.waitFor(activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    return shadowOf(activity).getResultIntent().getStringExtra("image");
  }

  private static void assertSize(String path, int width, int height) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // With inJustDecodeBounds, decodeFile fills outWidth and outHeight without decoding pixels.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    // the frame is mapped back from screen to image pixels, which may lose one pixel
    assertEquals(width, options.outWidth, 1);
    assertEquals(height, options.outHeight, 1);
  }
}
