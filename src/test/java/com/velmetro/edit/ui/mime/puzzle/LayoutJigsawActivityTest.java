package com.velmetro.edit.ui.mime.puzzle;

import static com.selverio.sticker.mime.image.SImageListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.TextSticker;
import app.core.ViewBitmapUtil;

import com.selverio.sticker.mime.image.SImageListActivity;
import com.velmetro.edit.R;
import com.velmetro.edit.ui.mime.filter.EditorSteps;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class LayoutJigsawActivityTest {
  private static final int[] NINE = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA, Color.CYAN,
      0xFF800000, 0xFF008000, 0xFF000080};
  private static final int PINK = 0xFFF8BBD0;
  private static final int TEXT_BLUE = 0xFF0E67A7;

  /** The screen opened with the intent the home tab sends (the picked paths as "pathList"), on its jigsaw tab. */
  private static Activity open(ArrayList<String> paths, int firstColor) {
    Application app = RuntimeEnvironment.getApplication();
    Activity activity = Robolectric.buildActivity(LayoutJigsawActivity.class,
        new Intent(app, LayoutJigsawActivity.class).putStringArrayListExtra("pathList", paths)).setup().get();
    activity.findViewById(R.id.tv_jigsaw).performClick();
    PuzzleView puzzle = activity.findViewById(R.id.puzzle_view);
    // the pictures are decoded on a worker thread and handed to the puzzle once it is laid out
    waitFor(() -> puzzle.getWidth() > 0 && near(firstColor, render(puzzle).getPixel(puzzle.getWidth() / 12, puzzle.getHeight() / 12)));
    return activity;
  }

  private static Bitmap render(View view) {
    return ViewBitmapUtil.captureView(view);
  }

  private static boolean near(int expected, int actual) {
    return Math.abs(Color.red(expected) - Color.red(actual)) < 40
        && Math.abs(Color.green(expected) - Color.green(actual)) < 40
        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40;
  }

  /** The colour at fractions fx, fy of the bitmap's width and height. */
  private static void assertAt(String what, int expected, Bitmap bitmap, float fx, float fy) {
    LongBitmapActivityTest.assertNear(what, expected, bitmap.getPixel((int) (bitmap.getWidth() * fx), (int) (bitmap.getHeight() * fy)));
  }

  private static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  private static void tapItem(Activity activity, int recycler, int position) {
    RecyclerView list = activity.findViewById(recycler);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  private static void tap(View view, float x, float y) {
    long time = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
      view.dispatchTouchEvent(event);
      event.recycle();
    }
  }

  /** Pixels of the text's blue: much more blue than red, which none of the pictures or the background has. */
  private static int textPixels(Bitmap bitmap) {
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    int found = 0;
    for (int p : pixels) {
      if (Color.blue(p) > 120 && Color.red(p) < 100) {
        found++;
      }
    }
    return found;
  }

  /**
   * Two pictures: laid out one over the other; another layout of the list puts them side by side; a border shows
   * the chosen background between and around them; a typed text in a chosen colour is added; the saved JPEG has
   * the puzzle's size and shows all of it.
   */
  @Test
  public void twoPicturesLaidOutChosenLayoutBorderTextSaved() throws IOException {
    ArrayList<String> paths = new ArrayList<>();
    paths.add(CodeActivityTest.photo("jig0.png", Color.YELLOW));
    paths.add(CodeActivityTest.photo("jig1.png", Color.MAGENTA));
    Activity activity = open(paths, Color.YELLOW);
    PuzzleView puzzle = activity.findViewById(R.id.puzzle_view);
    Bitmap shown = render(puzzle);
    assertAt("top", Color.YELLOW, shown, 0.5f, 0.25f);
    assertAt("bottom", Color.MAGENTA, shown, 0.5f, 0.75f);

    // the layouts for two pictures: six of the first set, four of the second
    RecyclerView layouts = activity.findViewById(R.id.recycler_layout);
    assertEquals(10, layouts.getAdapter().getItemCount());
    tapItem(activity, R.id.recycler_layout, 1);
    waitFor(() -> near(Color.MAGENTA, render(puzzle).getPixel(puzzle.getWidth() * 3 / 4, puzzle.getHeight() / 2)));
    assertAt("left", Color.YELLOW, render(puzzle), 0.25f, 0.5f);

    click(activity, R.id.iv_menu_01);
    ((SeekBar) activity.findViewById(R.id.seek_bar_02)).setProgress(12);
    tapItem(activity, R.id.recycler_bg_01, 1);

    click(activity, R.id.iv_menu_04);
    click(activity, R.id.iv_text_02);
    StickerView sticker = activity.findViewById(R.id.sticker);
    assertEquals(1, sticker.getStickerCount());
    ((EditText) activity.findViewById(R.id.et_text)).setText("WWWW");
    tapItem(activity, R.id.recycler_text, 3);
    TextSticker text = (TextSticker) sticker.getStickers().get(0);
    assertEquals("WWWW", text.getText());
    assertEquals(TEXT_BLUE, text.getColor());

    activity.findViewById(R.id.tv_title_right).performClick();
    Bitmap saved = LongBitmapActivityTest.confirmSave(activity);
    assertEquals(puzzle.getWidth(), saved.getWidth());
    assertEquals(puzzle.getHeight(), saved.getHeight());
    assertAt("left", Color.YELLOW, saved, 0.25f, 0.25f);
    assertAt("right", Color.MAGENTA, saved, 0.75f, 0.75f);
    // the 12 px border shows the picked background
    LongBitmapActivityTest.assertNear("border", PINK, saved.getPixel(5, saved.getHeight() / 3));
    LongBitmapActivityTest.assertNear("middle border", PINK, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 3));
    assertTrue("text pixels", textPixels(saved) > 10);
  }

  /**
   * Nine pictures: a three by three grid, each picture in its cell; the piece tools ask for a selected piece; the
   * tapped piece is mirrored, turned and takes a picked picture; the saved JPEG shows every cell.
   */
  @Test
  public void ninePicturesInAGridWithPieceTools() throws IOException {
    ArrayList<String> paths = new ArrayList<>();
    // the first picture in four quadrants: red, green / blue, yellow
    paths.add(EditorSteps.photo("jigq.jpg", 60, 60, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW));
    for (int i = 1; i < 9; i++) {
      paths.add(CodeActivityTest.photo("jig" + i + ".png", NINE[i]));
    }
    Activity activity = open(paths, Color.RED);
    PuzzleView puzzle = activity.findViewById(R.id.puzzle_view);
    Bitmap shown = render(puzzle);
    for (int i = 1; i < 9; i++) {
      assertAt("cell " + i, NINE[i], shown, (i % 3 + 0.5f) / 3, (i / 3 + 0.5f) / 3);
    }
    assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_layout)).getAdapter().getItemCount());

    click(activity, R.id.iv_menu_03);
    click(activity, R.id.iv_bitmap_08);
    // the toast of the utility library shows its text in its own view
    assertEquals(activity.getString(R.string.iel_no_choose),
        ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());

    // the top-left quarter of the first cell, which shows the picture's top-left quadrant
    float x = puzzle.getWidth() / 12f;
    float y = puzzle.getHeight() / 12f;
    tap(puzzle, x, y);
    click(activity, R.id.iv_bitmap_08);
    assertAt("mirrored left to right", Color.GREEN, render(puzzle), 1 / 12f, 1 / 12f);
    click(activity, R.id.iv_bitmap_09);
    assertAt("mirrored top to bottom", Color.YELLOW, render(puzzle), 1 / 12f, 1 / 12f);
    // the first press opens the degree bar, the next turns the piece by 90 degrees clockwise
    click(activity, R.id.iv_bitmap_07);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.degree_seek_bar).getVisibility());
    click(activity, R.id.iv_bitmap_07);
    assertAt("turned", Color.GREEN, render(puzzle), 1 / 12f, 1 / 12f);

    click(activity, R.id.iv_bitmap_06);
    Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(SImageListActivity.class.getName(), request.getComponent().getClassName());
    assertEquals(1, request.getIntExtra("max", 0));
    ArrayList<String> picked = new ArrayList<>();
    picked.add(CodeActivityTest.photo("jigPicked.png", Color.WHITE));
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image", picked));
    waitFor(() -> near(Color.WHITE, render(puzzle).getPixel((int) x, (int) y)));

    activity.findViewById(R.id.tv_title_right).performClick();
    Bitmap saved = LongBitmapActivityTest.confirmSave(activity);
    assertEquals(puzzle.getWidth(), saved.getWidth());
    assertEquals(puzzle.getHeight(), saved.getHeight());
    assertAt("cell 0", Color.WHITE, saved, 0.5f / 3, 0.5f / 3);
    for (int i = 1; i < 9; i++) {
      assertAt("cell " + i, NINE[i], saved, (i % 3 + 0.5f) / 3, (i / 3 + 0.5f) / 3);
    }
  }

  /** One picture: the screen shows it inside the avatar's shape (a circle at first) over the white background. */
  @Test
  public void onePictureShowsInTheAvatarShape() throws IOException {
    ArrayList<String> paths = new ArrayList<>();
    paths.add(CodeActivityTest.photo("jig_one.png", Color.GREEN));
    Application app = RuntimeEnvironment.getApplication();
    Activity activity = Robolectric.buildActivity(LayoutJigsawActivity.class,
        new Intent(app, LayoutJigsawActivity.class).putStringArrayListExtra("pathList", paths)).setup().get();
    activity.findViewById(R.id.tv_jigsaw).performClick();
    View avatar = activity.findViewById(R.id.m_mixture_avatar_view);
    waitFor(() -> avatar.getWidth() > 0 && near(Color.GREEN, render(avatar).getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2)));
    assertAt("outside the circle", Color.WHITE, render(avatar), 0.02f, 0.02f);
  }
}
