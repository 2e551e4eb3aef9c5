/*
 * Tests the camera activity under Robolectric with native graphics. A sticker chosen from the
 * panel, or made from a picked image, must appear in the saved photo; type 1 must start in video
 * mode; and the flash button must cycle its modes. Each test opens the activity, presses controls
 * through CameraScreens and reads saved photos or videos from the album by kind.
 */
package com.jalmelor.edit.ui.mime.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmelor.edit.R;
import com.jalmelor.edit.entitys.VbvAlbumEntity;
import com.otaliastudios.newcamera14.controls.Flash;
import com.selverio.sticker.mime.image.SImageListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {
  private Application app;

  @Before
  public void setUp() {
    app = CameraScreens.grantCameraAndStorage();
  }

  @Test
  public void aStickerFromThePanelIsInThePhoto() {
    // as the home tab starts it
    CameraActivity activity = open(new Intent(app, CameraActivity.class));
    click(activity, R.id.sticker);
    RecyclerView stickers = activity.findViewById(R.id.rv_stickders);
    // The panel offers 20 stickers, and choosing one closes it.
    assertEquals(20, stickers.getAdapter().getItemCount());
    // findViewHolderForAdapterPosition needs the list laid out, which the idle after the click
    // provides.
    stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
    CameraScreens.idle(100);
    assertEquals(View.GONE, activity.findViewById(R.id.layout_stickders).getVisibility());

    click(activity, R.id.take);
    assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast());
    List<VbvAlbumEntity> photos = CameraScreens.album("photo");
    // The single press saves exactly one photo.
    assertEquals(1, photos.size());
    Bitmap photo = BitmapFactory.decodeFile(photos.get(0).getPath());
    // the first sticker, a red disc, sits in the middle of the snapshot
    int centre = photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
    assertTrue(Integer.toHexString(centre), Color.red(centre) > 200 && Color.green(centre) < 100);
  }

  @Test
  public void anImportedPictureBecomesASticker() throws IOException {
    CameraActivity activity = open(new Intent(app, CameraActivity.class));
    click(activity, R.id.pic);
    Intent pick = shadowOf(activity).getNextStartedActivity();
    assertEquals(SImageListActivity.class.getName(), pick.getComponent().getClassName());
    // The picker is asked for at most one image.
    assertEquals(1, pick.getIntExtra("max", 0));

    // Writes a 60 by 60 solid green PNG into the app's files directory, then returns its path
    // under "image" as the picker's result.
    Bitmap green = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
    green.eraseColor(Color.GREEN);
    File file = new File(app.getFilesDir(), "green.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      green.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    ArrayList<String> chosen = new ArrayList<>();
    chosen.add(file.getAbsolutePath());
    // receiveResult hands the result to the activity as if the picker had returned RESULT_OK.
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image", chosen));
    CameraScreens.idle(100);

    click(activity, R.id.take);
    Bitmap photo = BitmapFactory.decodeFile(CameraScreens.album("photo").get(0).getPath());
    int centre = photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
    // High green and low red at the centre mean the imported image became the sticker drawn over
    // the snapshot.
    assertTrue(Integer.toHexString(centre), Color.green(centre) > 200 && Color.red(centre) < 60);
  }

  @Test
  public void typeOneStartsInVideoModeAndTheRecordingOpensThePlayer() {
    CameraActivity activity = open(new Intent(app, CameraActivity.class).putExtra("type", 1));
    // Type 1 shows the recording timer from the start.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.time).getVisibility());
    click(activity, R.id.take);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_recording).getVisibility());
    // Records for 500 ms of looper time before the second press stops it.
    CameraScreens.idle(500);
    click(activity, R.id.take);
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_recording).getVisibility());
    // the controls hidden while recording are back, the photo/video switch among them
    for (int control : new int[] {R.id.indicator, R.id.proportion, R.id.pic, R.id.sticker}) {
      assertEquals(View.VISIBLE, activity.findViewById(control).getVisibility());
    }

    List<VbvAlbumEntity> videos = CameraScreens.album("video");
    assertEquals(1, videos.size());
    // Stopping the recording starts the video player with the new file's path.
    Intent play = shadowOf(activity).getNextStartedActivity();
    assertEquals(VideoShowActivity.class.getName(), play.getComponent().getClassName());
    assertEquals(videos.get(0).getPath(), play.getStringExtra("path"));
  }

  @Test
  public void theFlashButtonShowsTheModeItSets() {
    View root = open(new Intent(app, CameraActivity.class)).getWindow().getDecorView();
    // Each tap sets the next mode and its icon, in the order auto, on, off.
    CameraScreens.tapFlash(root, Flash.AUTO, R.mipmap.vbv_ic_camera_light_auto);
    CameraScreens.tapFlash(root, Flash.ON, R.mipmap.vbv_ic_camera_light_on);
    CameraScreens.tapFlash(root, Flash.OFF, R.mipmap.vbv_ic_camera_light_off);
  }

  private CameraActivity open(Intent intent) {
    CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    CameraScreens.idle(100);
    return activity;
  }

  private static void click(Activity activity, int id) {
    CameraScreens.click(activity.getWindow().getDecorView(), id);
  }
}
