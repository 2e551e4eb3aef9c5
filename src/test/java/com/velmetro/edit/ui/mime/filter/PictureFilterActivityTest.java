/*
 * Drives the picture filter screen under Robolectric with native graphics. Each test starts it
 * with a "path" extra, clicks entries in the filter strip and reads back the bitmap held by the
 * main image view. Saving goes through the title bar's right icon and a confirm dialog; the test
 * then decodes the file whose path comes back under "image". A filter's result is waited for by
 * polling, while choosing entry 0 is checked at once.
 */
package com.velmetro.edit.ui.mime.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.velmetro.edit.ui.mime.compress.CompressActivitiesTest.idle;
import static com.velmetro.edit.ui.mime.compress.CompressActivitiesTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmetro.edit.R;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureFilterActivityTest {
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
  }

  @Test
  public void filtersChangeThePixelsAndTheLastOneIsSaved() throws Exception {
    // The photo is 120 by 90, so each coloured quarter is 60 by 45 pixels.
    PictureFilterActivity activity = startWithFourColours();
    LinearLayout filters = activity.findViewById(R.id.filter_group);
    String[] names = app.getResources().getStringArray(com.xinlan.imageeditlibrary.R.array.iel_filters);
    // There is one strip entry per name in the library's filter array, and entry 1's label matches
    // name 1, so strip positions line up with the array.
    assertEquals(names.length, filters.getChildCount());
    assertEquals(names[1], ((TextView) filters.getChildAt(1)).getText().toString());
    Bitmap original = shown(activity);
    assertEquals(120, original.getWidth());

    // black and white
    filters.getChildAt(1).performClick();
    // The filtered bitmap arrives later, so the test waits until the view holds a different bitmap
    // object before reading it.
    waitFor(() -> shown(activity) != original);
    Bitmap gray = shown(activity);
    // Samples every seventh pixel in both directions; a grey pixel has equal red, green and blue.
    for (int x = 0; x < 120; x += 7) {
      for (int y = 0; y < 90; y += 7) {
        int pixel = gray.getPixel(x, y);
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));
      }
    }
    // Guards the grey check: at (30,22), in the top-left quarter, the original has red 40 and blue
    // 215, so equal channels there show the filter ran.
    assertFalse(Color.red(original.getPixel(30, 22)) == Color.blue(original.getPixel(30, 22)));

    // the original again
    filters.getChildAt(0).performClick();
    // Entry 0 puts back the very same bitmap object with no wait, so the original is kept rather
    // than rebuilt.
    assertSame(original, shown(activity));

    // negative
    filters.getChildAt(3).performClick();
    waitFor(() -> shown(activity) != original);
    Bitmap negative = shown(activity);
    assertNotSame(gray, negative);
    for (int x = 0; x < 120; x += 7) {
      for (int y = 0; y < 90; y += 7) {
        int pixel = original.getPixel(x, y);
        // Each channel of the negative is 255 minus the original's; the top-left quarter's
        // (40,100,215) becomes (215,155,40).
        assertEquals(Color.rgb(255 - Color.red(pixel), 255 - Color.green(pixel), 255 - Color.blue(pixel)),
            negative.getPixel(x, y));
      }
    }

    activity.findViewById(R.id.iv_title_right).performClick();
    idle();
    // The confirmation must show the hint string, and only pressing its positive button writes the
    // file.
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(app.getString(R.string.vbp_hint_01), shadowOf(confirm).getMessage().toString());
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();

    assertTrue(activity.isFinishing());
    // A successful save finishes with RESULT_OK, and the saved file's path lies in the folder
    // VtbFileUtil gives for "dearxy".
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    String saved = shadowOf(activity).getResultIntent().getStringExtra("image");
    assertEquals(new File(VtbFileUtil.getBaseFilePath(app, "dearxy")), new File(saved).getParentFile());
    Bitmap file = BitmapFactory.decodeFile(saved);
    assertEquals(120, file.getWidth());
    // a JPEG of the negative
    EditorSteps.assertColor(file, 30, 22, Color.rgb(215, 155, 40));
    // (90,67) lies in the bottom-right quarter, whose (230,210,30) inverts to (25,45,225).
    EditorSteps.assertColor(file, 90, 67, Color.rgb(25, 45, 225));
  }

  @Test
  public void theOriginalPickedAfterAFilterIsWhatIsSaved() throws Exception {
    PictureFilterActivity activity = startWithFourColours();
    LinearLayout filters = activity.findViewById(R.id.filter_group);
    Bitmap original = shown(activity);
    // Picks the negative and waits for it, then returns to entry 0 without waiting, so the save
    // must use whatever is shown at that moment.
    filters.getChildAt(3).performClick();
    waitFor(() -> shown(activity) != original);
    filters.getChildAt(0).performClick();

    activity.findViewById(R.id.iv_title_right).performClick();
    idle();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();

    // On the 120 by 90 photo, width/4 and height*3/8 give (30,33), inside the top-left quarter,
    // whose original colour is (40,100,215).
    Bitmap file = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
    // the shown original, not the negative picked before it
    EditorSteps.assertColor(file, file.getWidth() / 4, file.getHeight() * 3 / 8, Color.rgb(40, 100, 215));
  }

  @Test
  public void anUnreadablePathShowsNoImageAndNoFilters() {
    // No file exists at this path, so there is nothing to decode.
    PictureFilterActivity activity = start(new File(app.getFilesDir(), "missing.jpg").getAbsolutePath());
    // Waits until the most recent dialog has closed, so the load attempt is over before the views
    // are checked.
    waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    assertEquals(0, ((LinearLayout) activity.findViewById(R.id.filter_group)).getChildCount());
    assertEquals(null, ((ImageView) activity.findViewById(R.id.main_image)).getDrawable());
  }

  /** A photo in four coloured quarters, opened once its filter strip is filled. */
  private PictureFilterActivity startWithFourColours() throws Exception {
    PictureFilterActivity activity = start(EditorSteps.photo("photo.jpg", 120, 90,
        Color.rgb(40, 100, 215), Color.rgb(200, 100, 55), Color.rgb(90, 20, 160), Color.rgb(230, 210, 30)));
    // The strip fills after start returns, so this waits until it has at least one entry.
    waitFor(() -> ((LinearLayout) activity.findViewById(R.id.filter_group)).getChildCount() > 0);
    return activity;
  }

  /**
   * setup() runs create, start and resume, so the screen is live before the test touches it.
   */
  private PictureFilterActivity start(String path) {
    // the intent an image tool sends: the picked image's path
    return Robolectric.buildActivity(PictureFilterActivity.class,
        new Intent(app, PictureFilterActivity.class).putExtra("path", path)).setup().get();
  }

  private static Bitmap shown(Activity activity) {
    ImageView image = activity.findViewById(R.id.main_image);
    // Returns null when the view has no drawable, as after an unreadable path; otherwise the
    // drawable is cast to BitmapDrawable.
    return image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap();
  }
}
