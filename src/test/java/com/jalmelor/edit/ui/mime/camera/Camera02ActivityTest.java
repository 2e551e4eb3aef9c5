/*
 * Tests the framed camera screen under Robolectric with native graphics, so saved photos decode to
 * real pixels that can be checked. Each test opens the activity with or without an "ImageBg" frame
 * and presses controls through CameraScreens. It then reads the newest entry of the photo album
 * back as a bitmap.
 */
package com.jalmelor.edit.ui.mime.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.jalmelor.edit.R;
import com.jalmelor.edit.entitys.VbvAlbumEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Camera02ActivityTest {
  /**
   * The application returned once camera and storage permissions are granted; used for intents and
   * strings.
   */
  private Application app;

  @Before
  public void setUp() {
    app = CameraScreens.grantCameraAndStorage();
  }

  @Test
  public void thePhotoCarriesTheFrame() {
    Camera02Activity activity = open(R.mipmap.vbv_ic_photo2_1);
    click(activity, R.id.take);
    assertEquals(app.getString(R.string.vbv_toast_05), ShadowToast.getTextOfLatestToast());
    Bitmap photo = BitmapFactory.decodeFile(lastPhoto().getPath());
    // the frame (here a plain yellow image) covers the preview and so the snapshot
    int centre = photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
    assertTrue(Integer.toHexString(centre), near(centre, 0xFFFFEB3B));
  }

  @Test
  public void theCountdownShowsThreeTwoOneThenShoots() {
    Camera02Activity activity = open(0);
    // without a frame the frame view is a square as wide as the screen
    View bg = activity.findViewById(R.id.bg);
    assertEquals(bg.getLayoutParams().width, bg.getLayoutParams().height);
    click(activity, R.id.iv_time);
    click(activity, R.id.take);
    TextView countdown = activity.findViewById(R.id.tv_time);
    assertEquals(View.VISIBLE, countdown.getVisibility());
    // While the count runs, the shutter is disabled and the function row hidden; both come back
    // after the shot.
    assertFalse(activity.findViewById(R.id.take).isEnabled());
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.ll_function).getVisibility());
    CameraScreens.waitFor(() -> "2".contentEquals(countdown.getText()));
    CameraScreens.waitFor(() -> "1".contentEquals(countdown.getText()));
    // No photo exists until the count reaches its end.
    assertEquals(0, photos().size());
    CameraScreens.waitFor(() -> photos().size() == 1);
    assertEquals(View.GONE, countdown.getVisibility());
    assertTrue(activity.findViewById(R.id.take).isEnabled());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_function).getVisibility());
  }

  @Test
  public void flashTakesTheFullPictureAndFillLightBrightensTheSnapshot() {
    Camera02Activity activity = open(0);
    click(activity, R.id.take);
    Bitmap plain = BitmapFactory.decodeFile(lastPhoto().getPath());
    // Turns on the fill light; at pixel (5, 5) the lit snapshot must be more than 20 brighter than
    // the plain one.
    click(activity, R.id.imageView8);
    click(activity, R.id.take);
    Bitmap lit = BitmapFactory.decodeFile(lastPhoto().getPath());
    assertTrue(brightness(lit.getPixel(5, 5)) > brightness(plain.getPixel(5, 5)) + 20);

    click(activity, R.id.iv_flash);
    click(activity, R.id.take);
    Bitmap full = BitmapFactory.decodeFile(lastPhoto().getPath());
    // with the flash on the camera takes its full 4:3 picture instead of a preview snapshot
    assertEquals(1280, full.getWidth());
    assertEquals(960, full.getHeight());
    // The plain photo was a snapshot of the preview, as wide as the camera view.
    assertEquals(plain.getWidth(), activity.findViewById(R.id.camera).getWidth());
  }

  private Camera02Activity open(int frame) {
    Intent intent = new Intent(app, Camera02Activity.class);
    // A frame of 0 sends no extra, which is how the no-frame case is opened.
    if (frame != 0) intent.putExtra("ImageBg", frame);
    Camera02Activity activity = Robolectric.buildActivity(Camera02Activity.class, intent).setup().get();
    // Gives the camera 100 ms to start before any control is pressed.
    CameraScreens.idle(100);
    return activity;
  }

  private static void click(Camera02Activity activity, int id) {
    CameraScreens.click(activity.getWindow().getDecorView(), id);
  }

  private static List<VbvAlbumEntity> photos() {
    return CameraScreens.album("photo");
  }

  private static VbvAlbumEntity lastPhoto() {
    List<VbvAlbumEntity> photos = photos();
    // Takes the list's last entry as the newest photo; throws if the album is empty.
    return photos.get(photos.size() - 1);
  }

  private static boolean near(int a, int b) {
    // Compares red, green and blue separately, each within 11 of the other colour; alpha is
    // ignored.
    return Math.abs(((a >> 16) & 0xFF) - ((b >> 16) & 0xFF)) < 12
        && Math.abs(((a >> 8) & 0xFF) - ((b >> 8) & 0xFF)) < 12
        && Math.abs((a & 0xFF) - (b & 0xFF)) < 12;
  }

  private static int brightness(int color) {
    // The average of the three colour channels, from 0 to 255.
    return (((color >> 16) & 0xFF) + ((color >> 8) & 0xFF) + (color & 0xFF)) / 3;
  }
}
