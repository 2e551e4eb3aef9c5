/*
 * Robolectric test for the icon chooser SIconSeActivity, started with a plain intent as the
 * composer starts it. The test waits for the icon grid to fill, checks the category titles and the
 * first category, switches to the second category, then taps an icon and checks the path returned
 * in "icon".
 */
package com.selverio.sticker.mime.edit;

import static com.selverio.sticker.mime.image.SImageListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selverio.sticker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SIconSeActivityTest {

  @Test
  public void switchesCategoryAndReturnsTheTappedIconPath() {
    // the composer starts the chooser with a plain intent
    SIconSeActivity activity = Robolectric.buildActivity(SIconSeActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SIconSeActivity.class)).setup().get();
    RecyclerView grid = activity.findViewById(R.id.recycler);
    RecyclerView titles = activity.findViewById(R.id.recycler_title);
    // The grid is filled asynchronously, so the shared polling wait runs the main looper until
    // icons arrive.
    waitFor(() -> grid.getAdapter().getItemCount() > 0);
    assertEquals(11, titles.getAdapter().getItemCount());
    assertEquals(activity.getString(R.string.sl_01_hint_10), title(activity));
    assertEquals(2, grid.getAdapter().getItemCount());

    // Idles so the title rows are laid out; otherwise findViewHolderForAdapterPosition can return
    // null.
    idle();
    titles.findViewHolderForAdapterPosition(1).itemView.performClick();
    idle();
    assertEquals(activity.getString(R.string.sl_01_hint_11), title(activity));
    assertEquals(1, grid.getAdapter().getItemCount());

    // Tapping an icon finishes the chooser at once with RESULT_OK; the returned path ties the
    // second category to the icon/tuXing asset folder.
    grid.findViewHolderForAdapterPosition(0).itemView.performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals("icon/tuXing/tuXing_1.png", shadowOf(activity).getResultIntent().getStringExtra("icon"));
  }

  private static String title(Activity activity) {
    return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }
}
