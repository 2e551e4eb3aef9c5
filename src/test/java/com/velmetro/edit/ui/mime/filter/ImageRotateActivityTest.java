/*
 * Tests the rotate screen, opened with a 120 x 60 quadrant photo under the "path" extra. Turn and
 * flip buttons replace the shown bitmap at once, so those checks read it without waiting. Saving
 * goes through the shared confirm flow and is checked on the decoded file. A null path must leave
 * every button without effect.
 */
package com.velmetro.edit.ui.mime.filter;

import static com.velmetro.edit.ui.mime.filter.EditorSteps.assertColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.velmetro.edit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRotateActivityTest {
  /**
   * Short aliases so the quadrant checks line up.
   */
  private static final int R_ = Color.RED;
  private static final int G_ = Color.GREEN;
  private static final int B_ = Color.BLUE;
  private static final int W_ = Color.WHITE;
  private String photo;

  @Before
  public void setUp() throws IOException {
    // 120 x 60: red | green over blue | white
    photo = EditorSteps.photo("rotate.jpg", 120, 60, R_, G_, B_, W_);
  }

  private ImageRotateActivity open(String path) {
    ImageRotateActivity activity = Robolectric.buildActivity(ImageRotateActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ImageRotateActivity.class).putExtra("path", path))
        .setup().get();
    // Lets the screen finish loading the photo before a test clicks.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void savesTheImageTurnedRightAndMirrored() {
    ImageRotateActivity activity = open(photo);
    activity.findViewById(R.id.iv_rotate_right).performClick();
    activity.findViewById(R.id.iv_hflip).performClick();

    Bitmap saved = BitmapFactory.decodeFile(EditorSteps.save(activity, R.id.tv_title_right));

    // turned a quarter clockwise and mirrored left to right: the photo transposed
    assertEquals(60, saved.getWidth());
    assertEquals(120, saved.getHeight());
    // Transposed, picture (x,y) becomes (y,x): (15,30) comes from (30,15), top-left red, and the
    // top-right now holds the old bottom-left blue.
    assertColor(saved, 15, 30, R_);
    assertColor(saved, 45, 30, B_);
    assertColor(saved, 15, 90, G_);
    assertColor(saved, 45, 90, W_);
  }

  @Test
  public void leftTurnAndVerticalFlipWorkOnTheShownImage() {
    ImageRotateActivity activity = open(photo);
    ImageView image = activity.findViewById(R.id.iv_img_edit);

    activity.findViewById(R.id.iv_rotate_left).performClick();
    Bitmap turned = ((BitmapDrawable) image.getDrawable()).getBitmap();
    // A left turn makes the 120 x 60 photo 60 x 120, with old top-right green at top-left, white
    // at top-right and red at bottom-left.
    assertEquals(60, turned.getWidth());
    assertColor(turned, 15, 30, G_);
    assertColor(turned, 45, 30, W_);
    assertColor(turned, 15, 90, R_);

    activity.findViewById(R.id.iv_vflip).performClick();
    Bitmap flipped = ((BitmapDrawable) image.getDrawable()).getBitmap();
    // The vertical flip swaps top and bottom: red moves to top-left and white to bottom-right.
    assertColor(flipped, 15, 30, R_);
    assertColor(flipped, 45, 90, W_);
  }

  @Test
  public void withoutAnImageTheButtonsAndSaveDoNothing() {
    ImageRotateActivity activity = open(null);
    activity.findViewById(R.id.iv_rotate_right).performClick();
    activity.findViewById(R.id.iv_vflip).performClick();
    // Uses `iv_ok`, not the title button the save helper taps.
    activity.findViewById(R.id.iv_ok).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // With no photo the view holds no bitmap, no confirm dialog was shown and the screen stays
    // open.
    assertNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_img_edit)).getDrawable()).getBitmap());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertFalse(activity.isFinishing());
  }
}
