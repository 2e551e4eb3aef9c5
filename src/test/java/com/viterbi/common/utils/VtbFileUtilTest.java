/*
 * Calls saveImageToGalleryJPG on a 40×30 red bitmap and checks three things: the returned file,
 * what it decodes to, and the media-store entry it adds. The checks cover the file's JPEG
 * signature, its size, a centre pixel and a single insert into the external images table.
 */
package com.viterbi.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VtbFileUtilTest {

  @Test
  public void saveImageToGalleryJPGWritesADecodableJpegAndAddsItToTheGallery() throws IOException {
    Application app = RuntimeEnvironment.getApplication();
    Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);

    // The returned path ends in folder/name, so the file is written under a "dearxy" folder with
    // the requested name.
    String path = VtbFileUtil.saveImageToGalleryJPG(app, bitmap, "dearxy", "shot.jpg", true);

    assertTrue(path.endsWith("dearxy/shot.jpg"));
    try (InputStream in = new FileInputStream(path)) {
      // FF D8 is the JPEG start-of-image marker, so the file is a JPEG whatever its extension.
      assertEquals(0xFF, in.read());
      assertEquals(0xD8, in.read());
    }
    Bitmap decoded = BitmapFactory.decodeFile(path);
    assertEquals(40, decoded.getWidth());
    assertEquals(30, decoded.getHeight());
    int pixel = decoded.getPixel(20, 15);
    // JPEG is lossy, so the centre pixel only has to be near red rather than exactly red.
    assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 20 && Color.blue(pixel) < 20);

    List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
    // Exactly one insert is expected, into the external images URI, carrying the display name and
    // the JPEG MIME type.
    assertEquals(1, inserts.size());
    assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
    assertEquals("shot.jpg", inserts.get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    assertEquals("image/jpeg", inserts.get(0).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
  }
}
