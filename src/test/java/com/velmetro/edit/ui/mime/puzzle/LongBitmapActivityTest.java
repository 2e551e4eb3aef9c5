package com.velmetro.edit.ui.mime.puzzle;

import static com.velmetro.edit.ui.mime.compress.CompressActivitiesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.selverio.sticker.mime.image.SImageListActivity;
import com.velmetro.edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LongBitmapActivityTest {
  private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

  /** The screen opened with pathList of the three photos, their rows loaded. */
  private static Activity open() throws IOException {
    Application app = RuntimeEnvironment.getApplication();
    ArrayList<String> paths = new ArrayList<>();
    for (int i = 0; i < COLORS.length; i++) {
      paths.add(CodeActivityTest.photo("long" + i + ".png", COLORS[i]));
    }
    Activity activity = Robolectric.buildActivity(LongBitmapActivity.class,
        new Intent(app, LongBitmapActivity.class).putStringArrayListExtra("pathList", paths)).setup().get();
    RecyclerView recycler = activity.findViewById(R.id.recycler);
    waitForRows(recycler);
    return activity;
  }

  /** Waits until the three rows are laid out with their photos. */
  static void waitForRows(RecyclerView recycler) {
    waitFor(() -> recycler.getChildCount() == 3
        && ((ImageView) recycler.getChildAt(2).findViewById(R.id.iv_read)).getDrawable() != null);
  }

  /** Taps save in the title bar and confirms; the saved JPEG the screen hands back under "image". */
  private static Bitmap save(Activity activity) {
    activity.findViewById(R.id.iv_title_right).performClick();
    return confirmSave(activity);
  }

  /** Confirms the save prompt; the saved JPEG the screen hands back under "image". */
  static Bitmap confirmSave(Activity activity) {
    shadowOf(Looper.getMainLooper()).idle();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    return BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
  }

  static void assertNear(String what, int expected, int actual) {
    assertTrue(what + ": " + Integer.toHexString(actual),
        Math.abs(Color.red(expected) - Color.red(actual)) < 40
            && Math.abs(Color.green(expected) - Color.green(actual)) < 40
            && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
  }

  /** Three photos stitched top to bottom: the saved long image shows them one under another, in order. */
  @Test
  public void savesPhotosStitchedVertically() throws IOException {
    Activity activity = open();
    RecyclerView recycler = activity.findViewById(R.id.recycler);
    int rowHeight = recycler.getChildAt(0).getHeight();

    Bitmap saved = save(activity);
    assertEquals(recycler.getWidth(), saved.getWidth());
    assertEquals(3 * rowHeight, saved.getHeight());
    for (int i = 0; i < 3; i++) {
      assertNear("row " + i, COLORS[i], saved.getPixel(saved.getWidth() / 2, i * rowHeight + rowHeight / 2));
    }
  }

  /**
   * Switched to side by side: the saved image holds the rows left to right, in order, and no row
   * is written to the gallery folder "longshot" on its own.
   */
  @Test
  public void savesPhotosSideBySideAndNoRowOnItsOwn() throws IOException {
    Activity activity = open();
    activity.findViewById(R.id.iv_menu_04).performClick();
    RecyclerView recycler = activity.findViewById(R.id.recycler);
    waitForRows(recycler);
    int width = recycler.getChildAt(0).getWidth();

    Bitmap saved = save(activity);
    // each photo as wide and as tall as the list shows it
    assertEquals(3 * width, saved.getWidth());
    assertEquals(recycler.getHeight(), saved.getHeight());
    for (int i = 0; i < 3; i++) {
      assertNear("row " + i, COLORS[i], saved.getPixel(i * width + width / 2, saved.getHeight() - 5));
    }
    File[] rows = activity.getExternalFilesDir("longshot").listFiles();
    assertEquals(0, rows.length);
  }

  /** A tap on a row offers to replace it; the image picked for one row takes that row's place. */
  @Test
  public void rowTakesPickedImage() throws IOException {
    Activity activity = open();
    RecyclerView recycler = activity.findViewById(R.id.recycler);
    recycler.getChildAt(1).performClick();
    PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(pop.isShowing());
    pop.getContentView().findViewById(R.id.tv_replace).performClick();
    assertFalse(pop.isShowing());

    Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(SImageListActivity.class.getName(), request.getComponent().getClassName());
    assertEquals(1, request.getIntExtra("max", 0));
    ArrayList<String> picked = new ArrayList<>();
    picked.add(CodeActivityTest.photo("longPicked.png", Color.YELLOW));
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image", picked));
    waitFor(() -> ((ImageView) recycler.getChildAt(1).findViewById(R.id.iv_read)).getDrawable() instanceof BitmapDrawable
        && ((BitmapDrawable) ((ImageView) recycler.getChildAt(1).findViewById(R.id.iv_read)).getDrawable())
            .getBitmap().getPixel(0, 0) == Color.YELLOW);
    int rowHeight = recycler.getChildAt(0).getHeight();

    Bitmap saved = save(activity);
    assertEquals(3 * rowHeight, saved.getHeight());
    int[] expected = {Color.RED, Color.YELLOW, Color.BLUE};
    for (int i = 0; i < 3; i++) {
      assertNear("row " + i, expected[i], saved.getPixel(saved.getWidth() / 2, i * rowHeight + rowHeight / 2));
    }
  }
}
