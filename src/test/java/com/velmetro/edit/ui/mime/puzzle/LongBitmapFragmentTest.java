package com.velmetro.edit.ui.mime.puzzle;

import static com.velmetro.edit.ui.mime.compress.CompressActivitiesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velmetro.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The long-image tab of the layout jigsaw, in an activity holding it with the jigsaw's extras as its arguments
 * (LayoutJigsawActivity itself is not in the build yet).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LongBitmapFragmentTest {
  private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

  private static void assertNear(String what, int expected, int actual) {
    assertTrue(what + ": " + Integer.toHexString(actual),
        Math.abs(Color.red(expected) - Color.red(actual)) < 40
            && Math.abs(Color.green(expected) - Color.green(actual)) < 40
            && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
  }

  /**
   * Stitched top to bottom, then side by side: the host's save (the fragment's save) hands back the long image with
   * the photos in order; side by side each row is also written to the gallery folder "sampleuser".
   */
  @Test
  public void savesPhotosStitchedInBothDirections() throws IOException {
    ArrayList<String> paths = new ArrayList<>();
    for (int i = 0; i < COLORS.length; i++) {
      paths.add(CodeActivityTest.photo("tab" + i + ".png", COLORS[i]));
    }
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    LongBitmapFragment fragment = new LongBitmapFragment();
    Bundle args = new Bundle();
    args.putStringArrayList("pathList", paths);
    fragment.setArguments(args);
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    RecyclerView recycler = host.findViewById(R.id.recycler);
    waitFor(() -> recycler.getChildCount() == 3
        && ((ImageView) recycler.getChildAt(2).findViewById(R.id.iv_read)).getDrawable() != null);
    int rowHeight = recycler.getChildAt(0).getHeight();

    Bitmap saved = save(fragment, host);
    assertEquals(3 * rowHeight, saved.getHeight());
    for (int i = 0; i < 3; i++) {
      assertNear("row " + i, COLORS[i], saved.getPixel(saved.getWidth() / 2, i * rowHeight + rowHeight / 2));
    }

    host.findViewById(R.id.iv_menu_04).performClick();
    waitFor(() -> recycler.getChildCount() == 3
        && ((ImageView) recycler.getChildAt(2).findViewById(R.id.iv_read)).getDrawable() != null);
    int width = recycler.getWidth();
    saved = save(fragment, host);
    assertEquals(3 * width, saved.getWidth());
    for (int i = 0; i < 3; i++) {
      assertNear("column " + i, COLORS[i], saved.getPixel(i * width + 5, 5));
    }
    assertEquals(3, host.getExternalFilesDir("sampleuser").listFiles().length);
  }

  private static Bitmap save(LongBitmapFragment fragment, FragmentActivity host) {
    fragment.save();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(host.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
    return BitmapFactory.decodeFile(shadowOf(host).getResultIntent().getStringExtra("image"));
  }
}
