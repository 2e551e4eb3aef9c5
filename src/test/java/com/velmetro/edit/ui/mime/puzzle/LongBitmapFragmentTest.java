package com.velmetro.edit.ui.mime.puzzle;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velmetro.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The long-image tab of the layout jigsaw, in an activity holding it with the jigsaw's extras as its arguments.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LongBitmapFragmentTest {
  private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

  /**
   * Stitched top to bottom, then side by side: the host's save (the fragment's save) hands back the long image with
   * the photos in order; no row is written to the gallery folder "sampleuser" on its own.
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
    LongBitmapActivityTest.waitForRows(recycler);
    int rowHeight = recycler.getChildAt(0).getHeight();

    Bitmap saved = save(fragment, host);
    assertEquals(3 * rowHeight, saved.getHeight());
    for (int i = 0; i < 3; i++) {
      LongBitmapActivityTest.assertNear("row " + i, COLORS[i], saved.getPixel(saved.getWidth() / 2, i * rowHeight + rowHeight / 2));
    }

    host.findViewById(R.id.iv_menu_04).performClick();
    LongBitmapActivityTest.waitForRows(recycler);
    int width = recycler.getChildAt(0).getWidth();
    saved = save(fragment, host);
    // each photo as wide and as tall as the list shows it
    assertEquals(3 * width, saved.getWidth());
    assertEquals(recycler.getHeight(), saved.getHeight());
    for (int i = 0; i < 3; i++) {
      LongBitmapActivityTest.assertNear("column " + i, COLORS[i], saved.getPixel(i * width + width / 2, saved.getHeight() - 5));
    }
    assertEquals(0, host.getExternalFilesDir("sampleuser").listFiles().length);
  }

  private static Bitmap save(LongBitmapFragment fragment, FragmentActivity host) {
    fragment.save();
    return LongBitmapActivityTest.confirmSave(host);
  }
}
