/*
 * Opens the material list screen through its static start method, once for each type. It checks
 * the title, that the list holds every catalog item and that the first two rows show the matching
 * thumbnails. The title bar's back icon must then finish the screen.
 */
package com.velmetro.edit.ui.mime.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.velmetro.edit.ui.mime.compress.CompressActivitiesTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BgColorItem;
import app.core.ResourceCatalog;

import com.velmetro.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureFrameListActivityTest {

  @Test
  public void eachTypeListsItsMaterialsAndBackCloses() {
    // Type 0 lists the catalog's text stickers and type 1 its border highlights, each under its
    // own fixed title.
    check(0, "热门推荐", ResourceCatalog.getTextStickers());
    check(1, "更多推荐", ResourceCatalog.getBorderHighlights());
  }

  private void check(int type, String title, List<BgColorItem> items) {
    // started as the main screen's "more" links start it
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    PictureFrameListActivity.start(caller, type);
    // start launches through the caller, so the intent is taken from the application's queue of
    // started activities and used to build the real screen.
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    PictureFrameListActivity activity = Robolectric.buildActivity(PictureFrameListActivity.class, intent).setup().get();

    assertEquals(title, ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    RecyclerView rv = activity.findViewById(R.id.rv);
    assertEquals(items.size(), rv.getAdapter().getItemCount());
    // A RecyclerView has no rows until it is measured and laid out; a height of 4000 leaves room
    // for at least two rows.
    rv.measure(1080, 4000);
    rv.layout(0, 0, 1080, 4000);
    assertTrue(rv.getChildCount() >= 2);
    for (int i = 0; i < 2; i++) {
      ImageView iv = rv.getChildAt(i).findViewById(R.id.iv);
      // Thumbnails appear later, so each row's image is awaited.
      waitFor(() -> iv.getDrawable() != null);
      assertSamePicture(items.get(i).getImage(), iv.getDrawable());
    }

    activity.findViewById(R.id.iv_title_back).performClick();
    assertTrue(activity.isFinishing());
  }

  /** The row shows the item's thumbnail: the first opaque pixel down the middle has its colour. */
  private static void assertSamePicture(int resId, Drawable shown) {
    Bitmap expected = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resId);
    assertEquals(firstOpaque(expected), firstOpaque(((BitmapDrawable) shown).getBitmap()));
  }

  /**
   * Walks down the middle column and returns the first fully opaque pixel, so the two bitmaps need
   * not have the same size to compare.
   */
  private static int firstOpaque(Bitmap bitmap) {
    for (int y = 0; y < bitmap.getHeight(); y++) {
      int pixel = bitmap.getPixel(bitmap.getWidth() / 2, y);
      if (Color.alpha(pixel) == 255) {
        return pixel;
      }
    }
    // A bitmap with no opaque pixel in that column fails the test instead of yielding a colour.
    throw new AssertionError("no opaque pixel");
  }
}
