/*
 * Robolectric tests for the image picker SImageListActivity, which reads the gallery through
 * MediaStoreTable. setUp adds three files: a Camera JPEG taken at 1000, a Screens PNG at 2000 and
 * a Screens GIF at 3000 that the picker leaves out. start opens the screen and waits for the grid
 * to fill, and tapImage idles around each tap so positions map to laid-out holders. Results are
 * read from the shadow activity. The public static waitFor is reused by the sticker list, icon
 * chooser and crop tests.
 */
package com.selverio.sticker.mime.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selverio.sticker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SImageListActivityTest {
  private Application app;
  /**
   * Absolute paths of the two images the picker lists, kept as the expected result values.
   */
  private String cameraJpeg;
  private String screenPng;

  @Before
  public void setUp() throws IOException {
    app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(MediaStoreTable.class, MediaStore.AUTHORITY);
    // Each file holds three bytes and is not a real image; the tests check only the listed paths.
    cameraJpeg = image("Camera", "a.jpg");
    screenPng = image("Screens", "b.png");
    MediaStoreTable.add(app, cameraJpeg, "image/jpeg", 1000);
    MediaStoreTable.add(app, screenPng, "image/png", 2000);
    // not one of the five picked types
    MediaStoreTable.add(app, image("Screens", "c.gif"), "image/gif", 3000);
  }

  @Test
  public void picksImagesNewestFirstAndReturnsThem() {
    SImageListActivity activity = start(new Intent().putExtra("max", 9));

    assertEquals(app.getString(R.string.sl_01_hint_01, 9), text(activity, R.id.textView4));
    assertEquals("(0/9)", text(activity, R.id.tv_size));
    RecyclerView grid = activity.findViewById(R.id.recycler_image);
    // Two items, not three: the GIF is filtered out by type.
    assertEquals(2, grid.getAdapter().getItemCount());

    // The grid is newest first by date taken, so position 0 is the PNG (2000) and position 1 the
    // JPEG (1000).
    tapImage(grid, 0);
    tapImage(grid, 1);
    assertEquals("(2/9)", text(activity, R.id.tv_size));
    // The strip of picked images holds both choices.
    assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());

    activity.findViewById(R.id.tv_next).performClick();
    ShadowActivity shadow = shadowOf(activity);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    // The result follows tap order, here PNG then JPEG; the crop test taps in the other order.
    assertEquals(new ArrayList<>(Arrays.asList(screenPng, cameraJpeg)),
        shadow.getResultIntent().getStringArrayListExtra("image"));
  }

  @Test
  public void confirmNeedsASelectionAndMaxCapsIt() {
    SImageListActivity activity = start(new Intent().putExtra("max", 1));

    // With nothing picked, neither confirm button closes the screen.
    activity.findViewById(R.id.tv_next).performClick();
    activity.findViewById(R.id.iv_confirm).performClick();
    assertFalse(activity.isFinishing());

    RecyclerView grid = activity.findViewById(R.id.recycler_image);
    tapImage(grid, 0);
    // With max 1 the second tap is refused, so the count stays at (1/1).
    tapImage(grid, 1);
    assertEquals("(1/1)", text(activity, R.id.tv_size));

    activity.findViewById(R.id.tv_clear).performClick();
    assertEquals("(0/1)", text(activity, R.id.tv_size));
    activity.findViewById(R.id.iv_confirm).performClick();
    assertFalse(activity.isFinishing());

    // Position 1 is the JPEG, the only path returned.
    tapImage(grid, 1);
    activity.findViewById(R.id.iv_confirm).performClick();
    assertEquals(new ArrayList<>(Arrays.asList(cameraJpeg)),
        shadowOf(activity).getResultIntent().getStringArrayListExtra("image"));
  }

  @Test
  public void folderPopupShowsOneFolder() {
    SImageListActivity activity = start(new Intent());
    activity.findViewById(R.id.tv_name).performClick();

    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    RecyclerView folders = popup.getContentView().findViewById(R.id.recycler);
    // The popup's content is measured and laid out by hand so that the folder list has child rows
    // to walk.
    layOut(popup.getContentView());
    // "All images" first, then one row per folder
    assertEquals(3, folders.getAdapter().getItemCount());
    for (int i = 0; i < folders.getChildCount(); i++) {
      View row = folders.getChildAt(i);
      // Only the Camera folder's row is tapped; it holds the single JPEG.
      if ("Camera".equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_size)).getText().toString());
        row.performClick();
      }
    }
    assertFalse(popup.isShowing());
    assertEquals("Camera", text(activity, R.id.tv_name));
    RecyclerView grid = activity.findViewById(R.id.recycler_image);
    // After the Camera folder is chosen, the grid lists only its one image.
    assertEquals(1, grid.getAdapter().getItemCount());
    tapImage(grid, 0);
    activity.findViewById(R.id.tv_next).performClick();
    assertEquals(new ArrayList<>(Arrays.asList(cameraJpeg)),
        shadowOf(activity).getResultIntent().getStringArrayListExtra("image"));
  }

  @Test
  public void withKeyTheFirstImageIsCroppedFirst() {
    // With the "key" extra, the first picked image goes to the crop screen before anything is
    // returned.
    SImageListActivity activity = start(new Intent().putExtra("key", "crop"));
    RecyclerView grid = activity.findViewById(R.id.recycler_image);
    tapImage(grid, 1);
    tapImage(grid, 0);
    activity.findViewById(R.id.tv_next).performClick();

    ShadowActivity shadow = shadowOf(activity);
    Intent crop = shadow.getNextStartedActivityForResult().intent;
    assertEquals(SCroppingActivity.class.getName(), crop.getComponent().getClassName());
    // The JPEG at position 1 was tapped first, so it is the one sent to crop.
    assertEquals(cameraJpeg, crop.getStringExtra("path"));
    assertFalse(activity.isFinishing());

    // Feeding the crop result back makes the screen finish with the cropped path in place of the
    // original.
    shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("image", "/gallery/cropped.jpg"));
    assertTrue(activity.isFinishing());
    assertEquals(new ArrayList<>(Arrays.asList("/gallery/cropped.jpg")),
        shadow.getResultIntent().getStringArrayListExtra("image"));
  }

  private SImageListActivity start(Intent intent) {
    SImageListActivity activity = Robolectric.buildActivity(SImageListActivity.class,
        intent.setClass(app, SImageListActivity.class)).setup().get();
    RecyclerView grid = activity.findViewById(R.id.recycler_image);
    // the gallery is read on an io thread and handed to the main thread
    waitFor(() -> grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0);
    return activity;
  }

  private static void tapImage(RecyclerView grid, int position) {
    // a changed list is laid out again on the next frame
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_image).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  private static void layOut(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Runs the main looper until condition holds (background work posts its results to it). */
  public static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /**
   * Writes the file into a folder under the files directory; that folder is the parent of the
   * stored path, and the popup groups images under names such as "Camera".
   */
  private String image(String folder, String name) throws IOException {
    File dir = new File(app.getFilesDir(), folder);
    dir.mkdirs();
    File file = new File(dir, name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[] {1, 2, 3});
    }
    return file.getAbsolutePath();
  }
}
