/*
 * Drives the framed-photo template screen through Robolectric. Each test opens the screen with the
 * extras the template tab sends, taps an entry in its layout list, saves through
 * CodeActivityTest.save and checks pixels of the decoded result. setUp grants both storage
 * permissions and writes a green photo before every test, so the centre of any saved image can be
 * compared with green. Frame colours come from the first pixel of each frame resource, so the
 * assertions follow whatever the drawable holds rather than a fixed value.
 */
package com.velmetro.edit.ui.mime.puzzle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.velmetro.edit.R;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateActivityTest {
  /**
   * Both fields are set again by setUp before each test.
   */
  private Application app;
  private String photo;

  @Before
  public void setUp() throws IOException {
    app = RuntimeEnvironment.getApplication();
    // Both storage permissions are granted before any screen is built, so every screen starts with
    // them already held.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    photo = CodeActivityTest.photo("template.png", Color.GREEN);
  }

  /** Opens the screen with the intent the template tab sends after a pick (no material chosen). */
  private Activity open(int type) {
    // type picks the kind of template (4 for frames and 3 for colours in the tests below), and
    // path points at the green photo written in setUp.
    Intent intent = new Intent(app, TemplateActivity.class)
        .putExtra("type", type).putExtra("size", 1).putExtra("path", photo);
    Activity activity = Robolectric.buildActivity(TemplateActivity.class, intent).setup().get();
    // idleFor runs main-looper tasks posted with delays of up to 100 ms, so the list and photo are
    // in place before any tap.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    return activity;
  }

  private static void tapItem(Activity activity, int position) {
    RecyclerView list = activity.findViewById(R.id.recycler_layout);
    // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this relies
    // on positions 1 and 2 being visible once the screen is open.
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * The saved image is sampled at x = 2, mid-height, a point inside the frame's border, and
   * compared with this corner pixel of the frame drawable.
   */
  private static int frameColor(int resId) {
    return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resId).getPixel(0, 0);
  }

  /** A frame type opens on its first frame; tapping the second frame swaps it; the saved PNG shows photo and frame. */
  @Test
  public void savesPhotoInChosenFrame() {
    // No item is tapped on this screen, so the save shows the type's default frame, which must be
    // frame 01.
    Bitmap first = CodeActivityTest.save(open(4));
    assertEquals(frameColor(R.mipmap.vbp_ic_border_fg_01), first.getPixel(2, first.getHeight() / 2));

    // A second screen is opened because the first was used for the default-frame save.
    Activity activity = open(4);
    StickerView sticker = activity.findViewById(R.id.sticker);
    tapItem(activity, 1);
    Bitmap saved = CodeActivityTest.save(activity);
    // Equal widths show that the output is the sticker view captured at its on-screen size.
    assertEquals(sticker.getWidth(), saved.getWidth());
    assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    assertEquals(frameColor(R.mipmap.vbp_ic_border_fg_02), saved.getPixel(2, saved.getHeight() / 2));
  }

  /** The colour type has no frame: a colour from the grid fills the background around the photo. */
  @Test
  public void colourTypeSetsBackground() {
    Activity activity = open(3);
    tapItem(activity, 2);
    Bitmap saved = CodeActivityTest.save(activity);
    // Position 2 of the colour grid must fill the corner at (2, 2) with this colour, while the
    // centre keeps the photo's green.
    assertEquals(Color.rgb(237, 54, 70), saved.getPixel(2, 2));
    assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
  }
}
