/*
 * Tests the camera fragment under Robolectric with native graphics. Photos and videos must reach
 * the album, open from AlbumActivity and be deletable; watermark bubbles and filters must change
 * the saved snapshot. setUp grants permissions, adds the fragment to a plain AppCompatActivity and
 * keeps its root view, where the click helper looks for controls. Helpers open the album through
 * the pic button, add a watermark and take a photo, swipe the mode strip to video and find a view
 * by type anywhere in a view tree.
 */
package com.jalmelor.edit.ui.mime.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import byc.imagewatcher.ImageWatcher;

import com.jalmelor.edit.R;
import com.jalmelor.edit.entitys.VbvAlbumEntity;
import com.jalmelor.edit.widget.view.stickerview.BubbleTextView;
import com.otaliastudios.newcamera14.controls.Flash;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraFragmentTest {
  private Application app;
  private AppCompatActivity host;
  private View root;

  @Before
  public void setUp() {
    app = CameraScreens.grantCameraAndStorage();
    // nothing in the app hosts the fragment: a plain activity does
    host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    CameraFragment fragment = new CameraFragment();
    // commitNow runs the transaction at once, so requireView below already has a view.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    CameraScreens.idle(100);
    root = fragment.requireView();
  }

  @Test
  public void photoGoesToTheAlbumAndOpensInTheViewer() throws IOException {
    click(R.id.take);
    List<VbvAlbumEntity> photos = CameraScreens.album("photo");
    assertEquals(1, photos.size());
    File file = new File(photos.get(0).getPath());
    assertEquals(file.getName(), photos.get(0).getName());
    BitmapFactory.Options size = new BitmapFactory.Options();
    size.inJustDecodeBounds = true;
    // inJustDecodeBounds reads only the size and MIME type from the file header, without decoding
    // pixels.
    BitmapFactory.decodeFile(file.getPath(), size);
    assertEquals("image/jpeg", size.outMimeType);
    // takePicture is the camera's full 4:3 frame
    assertEquals(1280, size.outWidth);
    assertEquals(960, size.outHeight);

    AlbumActivity album = openAlbum(0);
    RecyclerView grid = album.findViewById(R.id.recycleview);
    assertEquals(1, grid.getAdapter().getItemCount());
    grid.findViewHolderForAdapterPosition(0).itemView.performClick();
    ImageWatcher watcher = find(album.findViewById(android.R.id.content), ImageWatcher.class);
    assertNotNull(watcher);
    ImageView image = (ImageView) watcher.getChildAt(0);
    // The viewer does not have the picture right after the click, so the test waits until the
    // drawable has the full 1280 width.
    CameraScreens.waitFor(() -> image.getDrawable() != null && image.getDrawable().getIntrinsicWidth() == 1280);
  }

  @Test
  public void videoIsRecordedUntilTheSecondPressAndPlaysFromTheAlbum() throws IOException {
    // Switches the mode strip to video first, so the press starts a recording.
    swipeIndicatorLeft();
    click(R.id.take);
    // The mode strip is hidden while recording and shown again after.
    assertEquals(View.INVISIBLE, root.findViewById(R.id.indicator).getVisibility());
    CameraScreens.idle(1000);
    // One second of looper time reads as 00:01.
    assertEquals("00:01", ((android.widget.TextView) root.findViewById(R.id.time)).getText().toString());
    click(R.id.take);
    assertEquals(View.VISIBLE, root.findViewById(R.id.indicator).getVisibility());

    List<VbvAlbumEntity> videos = CameraScreens.album("video");
    assertEquals(1, videos.size());
    assertTrue(CameraScreens.album("photo").isEmpty());
    byte[] head = new byte[8];
    try (FileInputStream in = new FileInputStream(videos.get(0).getPath())) {
      assertEquals(8, in.read(head));
    }
    // In an MP4 (ISO base media) file, bytes 4 to 7 hold the type of the first box, "ftyp".
    assertEquals("ftyp", new String(head, 4, 4));

    AlbumActivity album = openAlbum(1);
    RecyclerView grid = album.findViewById(R.id.recycleview);
    grid.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent play = shadowOf(album).getNextStartedActivity();
    assertEquals(VideoShowActivity.class.getName(), play.getComponent().getClassName());
    assertEquals(videos.get(0).getPath(), play.getStringExtra("path"));
    // A video opened from the album carries an empty "type" extra.
    assertEquals("", play.getStringExtra("type"));
  }

  @Test
  public void theFlashButtonShowsTheModeItSets() {
    CameraScreens.tapFlash(root, Flash.AUTO, R.mipmap.vbv_ic_camera_light_auto);
    CameraScreens.tapFlash(root, Flash.ON, R.mipmap.vbv_ic_camera_light_on);
    CameraScreens.tapFlash(root, Flash.OFF, R.mipmap.vbv_ic_camera_light_off);
  }

  @Test
  public void aPhotoThatCannotBeWrittenLeavesTheAlbumAsItWas() throws IOException {
    // the photo folder's place is taken by a file, so the picture cannot be written
    File folder = new File(VtbFileUtil.getBaseFilePath(app, app.getString(R.string.file_name)));
    // delete() needs the folder to be empty, which it is before any shot; both steps must succeed
    // for the test to mean anything.
    assertTrue(folder.delete() && folder.createNewFile());
    click(R.id.take);
    // The failed write adds no album record.
    assertTrue(CameraScreens.album("photo").isEmpty());
  }

  @Test
  public void deleteAsksThenRemovesTheRecordAndTheFile() {
    click(R.id.take);
    click(R.id.take);
    List<VbvAlbumEntity> photos = CameraScreens.album("photo");
    assertEquals(2, photos.size());
    AlbumActivity album = openAlbum(0);
    RecyclerView grid = album.findViewById(R.id.recycleview);
    // newest first
    grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(app.getString(R.string.vbv_hint_01), shadowOf(confirm).getMessage().toString());
    // Cancelling keeps both records.
    confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    assertEquals(2, CameraScreens.album("photo").size());

    grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
    // Confirming removes the newest: the record left is the first photo, and the second photo's
    // file is gone from disk.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    CameraScreens.idle(100);
    List<VbvAlbumEntity> left = CameraScreens.album("photo");
    assertEquals(1, left.size());
    assertEquals(photos.get(0).getPath(), left.get(0).getPath());
    assertFalse(new File(photos.get(1).getPath()).exists());
    // The grid drops the row too.
    assertEquals(1, grid.getAdapter().getItemCount());
  }

  @Test
  public void bubblesGoIntoTheSnapshotAndTheFilterChangesItsColours() {
    Bitmap withDate = BitmapFactory.decodeFile(takeSnapshotWith(R.id.w_date));
    // with a bubble the photo is a snapshot of the preview, not the camera's full frame
    View camera = root.findViewById(R.id.camera);
    // The snapshot is the size of the camera view, not the 1280 by 960 full frame.
    assertEquals(camera.getWidth(), withDate.getWidth());
    assertEquals(camera.getHeight(), withDate.getHeight());
    // the date bubble sits in the middle on a dark background (below its text); the sky is even
    // across a row
    int y = withDate.getHeight() / 2 + 15;
    assertTrue(brightness(withDate.getPixel(withDate.getWidth() / 2, y)) < brightness(withDate.getPixel(5, y)) - 40);

    click(R.id.filter);
    assertEquals(View.VISIBLE, root.findViewById(R.id.layout_2).getVisibility());
    ViewGroup effects = root.findViewById(R.id.ll_effect_container);
    effects.getChildAt(1).performClick(); // black and white
    assertEquals(View.INVISIBLE, root.findViewById(R.id.layout_2).getVisibility());
    // Choosing an effect closes the panel and also hides the light control.
    assertEquals(View.INVISIBLE, root.findViewById(R.id.light).getVisibility());
    Bitmap grey = BitmapFactory.decodeFile(takeSnapshotWith(null));
    int corner = grey.getPixel(5, 5);
    // In a grey image red and blue are equal, so at the corner these two channels must be within 7
    // of each other.
    assertTrue(Math.abs(((corner >> 16) & 0xFF) - (corner & 0xFF)) < 8);
  }

  @Test
  public void positionWatermarkOpensLocationSettingsOrFallsBackWhenNoAddressIsFound() {
    // With the permissions granted, only the location switch decides which path the watermark
    // takes.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    location.setLocationEnabled(false);
    click(R.id.point);
    click(R.id.w_position);
    // With location off, the position watermark opens the system location settings and adds no
    // bubble.
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(host).getNextStartedActivity().getAction());
    assertNull(find(root.findViewById(R.id.camera), BubbleTextView.class));

    location.setLocationEnabled(true);
    location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(31.23);
    fix.setLongitude(121.47);
    // Gives the GPS provider a fix, now that location and the provider are enabled.
    location.simulateLocation(fix);
    click(R.id.point);
    click(R.id.w_position);
    // the geocoder finds no address here, so the bubble carries the fallback text
    BubbleTextView bubble = find(root.findViewById(R.id.camera), BubbleTextView.class);
    assertEquals("► " + app.getString(R.string.vbv_hint_14), bubble.getmStr());
    // Adding the bubble closes the watermark panel.
    assertEquals(View.GONE, root.findViewById(R.id.watermark).getVisibility());
  }

  /** Adds the watermark (if any) and takes a photo; bubbles make it a snapshot of the preview. */
  private String takeSnapshotWith(Integer watermark) {
    if (watermark != null) {
      click(R.id.point);
      click(watermark);
    }
    // Counting before and after checks that exactly one photo was added, so the last entry is this
    // shot.
    int before = CameraScreens.album("photo").size();
    click(R.id.take);
    List<VbvAlbumEntity> photos = CameraScreens.album("photo");
    assertEquals(before + 1, photos.size());
    return photos.get(photos.size() - 1).getPath();
  }

  private static int brightness(int color) {
    return (((color >> 16) & 0xFF) + ((color >> 8) & 0xFF) + (color & 0xFF)) / 3;
  }

  private AlbumActivity openAlbum(int mode) {
    click(R.id.pic);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertEquals(AlbumActivity.class.getName(), intent.getComponent().getClassName());
    // The default of -1 makes a missing mode extra fail the check.
    assertEquals(mode, intent.getIntExtra("mode", -1));
    AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
    CameraScreens.idle(100);
    return album;
  }

  /** A leftward swipe on the photo/video strip selects video once the strip has scrolled. */
  private void swipeIndicatorLeft() {
    View indicator = root.findViewById(R.id.indicator);
    long t = SystemClock.uptimeMillis();
    // A down at x 300 and an up at x 100, 50 ms apart, make a 200-pixel swipe to the left.
    indicator.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
    indicator.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 10, 0));
    // 400 ms of looper time lets the strip's scroll run.
    CameraScreens.idle(400);
    // the strip reports the new tab when a frame finds its scroll finished
    View decor = host.getWindow().getDecorView();
    // The window is drawn twice into a throwaway bitmap, giving the strip more than one frame in
    // which to check its scroll.
    Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
    decor.draw(canvas);
    decor.draw(canvas);
  }

  private void click(int id) {
    CameraScreens.click(root, id);
  }

  private static <T extends View> T find(View view, Class<T> type) {
    // Searches depth-first, a parent before its children; the first match wins, and null is
    // returned when nothing matches.
    if (type.isInstance(view)) return type.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }
}
