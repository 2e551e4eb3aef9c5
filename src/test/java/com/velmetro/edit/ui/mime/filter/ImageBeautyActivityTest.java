/*
 * Tests the beauty screen's brightness, contrast and saturation tabs, which share one seek bar.
 * The screen opens with a 120 x 60 photo, grey on the left and red on the right, passed by path.
 * Each bar move or tab switch starts work that later puts a new bitmap on the image view, so every
 * step waits for that. One test checks the saved pixels after all three settings; the other checks
 * that each tab restores its own bar value.
 */
package com.velmetro.edit.ui.mime.filter;

import static com.velmetro.edit.ui.mime.filter.EditorSteps.assertColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.selverio.sticker.mime.image.SImageListActivityTest;
import com.velmetro.edit.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageBeautyActivityTest {
  private static final int GREY = Color.rgb(100, 100, 100);
  private static final int RED = Color.rgb(200, 50, 50);
  private ImageBeautyActivity activity;
  private SeekBar seekbar;

  @Before
  public void setUp() throws IOException {
    // Quadrants grey, red, grey, red: the left half grey, the right half red.
    String photo = EditorSteps.photo("beauty.jpg", 120, 60, GREY, RED, GREY, RED);
    activity = Robolectric.buildActivity(ImageBeautyActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ImageBeautyActivity.class)
            .putExtra(ImageBeautyActivity.INTENT_KEY_IMG_PATH, photo))
        .setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    seekbar = activity.findViewById(R.id.seekbar);
  }

  /** Runs action and waits until the enhanced image it starts is on screen. */
  private void andWaitForTheImage(Runnable action) {
    ImageView image = activity.findViewById(R.id.iv_img_edit);
    Bitmap before = ((BitmapDrawable) image.getDrawable()).getBitmap();
    action.run();
    // Waits for a different Bitmap object, not different pixels, so an action that never replaces
    // the image times out after 20 seconds.
    SImageListActivityTest.waitFor(() -> ((BitmapDrawable) image.getDrawable()).getBitmap() != before);
  }

  private void tab(int radioButton) {
    andWaitForTheImage(() -> activity.findViewById(radioButton).performClick());
  }

  @Test
  public void savesTheImageWithBrightnessContrastAndSaturation() {
    andWaitForTheImage(() -> seekbar.setProgress(177)); // brightness +50
    tab(R.id.radiobutton_three);
    andWaitForTheImage(() -> seekbar.setProgress(254)); // contrast x2 about 128
    tab(R.id.radiobutton_four);
    andWaitForTheImage(() -> seekbar.setProgress(0)); // grey

    Bitmap saved = BitmapFactory.decodeFile(EditorSteps.save(activity, R.id.tv_title_right));

    // Saving keeps the photo's own width.
    assertEquals(120, saved.getWidth());
    // grey 100: +50, then 2 * 150 - 128
    assertColor(saved, 30, 15, Color.rgb(172, 172, 172));
    // red 200,50,50: luminance 82, +50, then 2 * 132 - 128
    assertColor(saved, 90, 45, Color.rgb(136, 136, 136));
  }

  @Test
  public void eachSettingKeepsItsOwnBarValue() {
    // The screen opens on the brightness tab with the bar at 127, its neutral middle, since 177 is
    // read as +50.
    assertTrue(((RadioButton) activity.findViewById(R.id.radiobutton_two)).isChecked());
    assertEquals(127, seekbar.getProgress());
    andWaitForTheImage(() -> seekbar.setProgress(177));
    tab(R.id.radiobutton_three);
    // A tab not yet touched starts at 127, not at the previous tab's value.
    assertEquals(127, seekbar.getProgress());
    andWaitForTheImage(() -> seekbar.setProgress(40));

    tab(R.id.radiobutton_two);
    assertEquals(177, seekbar.getProgress());
    tab(R.id.radiobutton_three);
    assertEquals(40, seekbar.getProgress());
    tab(R.id.radiobutton_four);
    // Saturation was never moved, so it is still at 127.
    assertEquals(127, seekbar.getProgress());
  }
}
