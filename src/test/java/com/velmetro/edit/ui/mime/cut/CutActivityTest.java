/*
 * Tests the cut screen, which crops a picked picture to a frame the user drags. The happy-path
 * test picks a 400 x 300 quadrant photo through a faked picker result and reads the image view's
 * shown rectangle to turn picture pixels into screen pixels. It then drags the crop frame with raw
 * touch events and saves. The saved file's path comes back in the result intent under "image", and
 * its size and colours show which part was kept. The other test saves with no picture.
 */
package com.velmetro.edit.ui.mime.cut;

import static com.velmetro.edit.ui.mime.filter.EditorSteps.assertColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.selverio.sticker.mime.image.SImageListActivity;
import com.velmetro.edit.R;
import com.velmetro.edit.ui.mime.filter.EditorSteps;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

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
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutActivityTest {
  private Application app;
  private CutActivity activity;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // the home tab starts the screen with no extras
    activity = Robolectric.buildActivity(CutActivity.class, new Intent(app, CutActivity.class)).setup().get();
  }

  @Test
  public void savesTheFramedPartOfThePickedPicture() throws IOException {
    // 400 x 300: red | green over blue | white
    String photo = EditorSteps.photo("cut.jpg", 400, 300, Color.RED, Color.GREEN, Color.BLUE, Color.WHITE);
    activity.findViewById(R.id.tv_pick).performClick();
    ShadowActivity shadow = shadowOf(activity);
    Intent pick = shadow.getNextStartedActivityForResult().intent;
    assertEquals(SImageListActivity.class.getName(), pick.getComponent().getClassName());
    // The picker must be asked for exactly one image; the default 0 makes a missing extra fail.
    assertEquals(1, pick.getIntExtra("max", 0));
    shadow.receiveResult(pick, Activity.RESULT_OK,
        new Intent().putStringArrayListExtra("image", new ArrayList<>(Collections.singletonList(photo))));
    // Lets the picked image load into the view before its shown rectangle is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

    RectF shown = ((ImageViewTouch) activity.findViewById(R.id.main_image)).getBitmapRect();
    // Screen pixels per picture pixel; e.g. a picture shown 800 wide gives 2.
    float scale = shown.width() / 400;
    View frame = activity.findViewById(R.id.crop_panel);
    // the top-left corner to the picture's centre, then the frame 100 pixels to the left
    drag(frame, shown.left, shown.top, shown.centerX(), shown.centerY());
    // The drag starts 20 screen pixels inside the frame's new top-left corner and moves left by
    // 100 * scale screen pixels, which is 100 picture pixels.
    drag(frame, shown.centerX() + 20, shown.centerY() + 20, shown.centerX() + 20 - 100 * scale, shown.centerY() + 20);

    activity.findViewById(R.id.tv_title_right).performClick();
    assertTrue(activity.isFinishing());
    assertEquals(app.getString(R.string.vbp_toast_03), ShadowToast.getTextOfLatestToast());
    Bitmap saved = BitmapFactory.decodeFile(shadow.getResultIntent().getStringExtra("image"));
    // the frame is mapped back from screen to picture pixels, which may lose one pixel
    assertEquals(200, saved.getWidth(), 1);
    assertEquals(150, saved.getHeight(), 1);
    // Saved (50,75) is picture (150,225), in the blue quadrant, and saved (150,75) is picture
    // (250,225), in the white one.
    assertColor(saved, 50, 75, Color.BLUE);
    assertColor(saved, 150, 75, Color.WHITE);
  }

  @Test
  public void saveWithNoPictureOnlyAsksForOne() {
    activity.findViewById(R.id.tv_title_right).performClick();

    assertEquals(app.getString(R.string.vbp_toast_01), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    // The "photoedit" folder under the app's external files must be absent or empty, so nothing
    // was written.
    String[] written = new File(app.getExternalFilesDir(null), "photoedit").list();
    assertTrue(written == null || written.length == 0);
  }

  private static void drag(View view, float fromX, float fromY, float toX, float toY) {
    // All three events share one down time, 10 ms apart; the single move jumps straight to the end
    // point.
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
  }
}
