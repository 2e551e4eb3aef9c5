/*
 * Runs BoardActivity with native graphics and drives its real views. It picks palette colours,
 * draws with synthetic touch strokes, erases, sets shapes and layers, and saves or exits. @Before
 * starts each test without extras. The save test starts it again with a picked photo's path.
 * Drawing is checked by reading pixels from the board's draw bitmap, so the results rely on native
 * rendering.
 */
package com.board.newcamera14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BoardPaintDialog;
import app.core.BrushRenderer;

import core.EraserDialog;

import com.board.newcamera14.ui.BoardActivity;
import com.board.newcamera14.widget.BoardImageView;
import com.board.newcamera14.widget.BoardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardFragmentTest {
  /**
   * The opaque colour expected for palette position 2.
   */
  private static final int RED = 0xFFED3646;

  private BoardActivity activity;
  private BoardView board;
  private FrameLayout layers;

  /**
   * setup takes the activity through create, start and resume before the looper is drained, so the
   * board and layer container are laid out before they are looked up; each call replaces the
   * fields.
   */
  private void start(Intent intent) {
    activity = Robolectric.buildActivity(BoardActivity.class, intent).setup().get();
    idle();
    board = activity.findViewById(R.id.board_view);
    layers = activity.findViewById(R.id.fl_board_layer);
  }

  @Before
  public void startWithoutExtras() {
    start(new Intent(RuntimeEnvironment.getApplication(), BoardActivity.class));
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Sends a DOWN event, then ten MOVE events at 10% steps 10 ms apart, then an UP at 120 ms; from
   * (40,100) to (260,100) each step advances 22 px.
   */
  private static void stroke(View view, float x0, float y0, float x1, float y1) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
    for (int i = 1; i <= 10; i++) {
      float f = i / 10f;
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
          x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    idle();
  }

  /**
   * Exactly 1000 px wide and at most 2000 px tall, so a RecyclerView inside a dialog or popup
   * binds its rows and findViewHolderForAdapterPosition can return them.
   */
  private static void layout(View content) {
    idle();
    content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
    content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
  }

  @Test
  public void drawsInTheChosenColourErasesAndSavesTheBoardAsThePickedPhotosResult() throws Exception {
    // A 40x40 solid blue PNG in the cache directory stands for the photo the main screen would
    // pass.
    File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
    Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
    blue.eraseColor(Color.BLUE);
    try (FileOutputStream out = new FileOutputStream(photo)) {
      blue.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // As the main screen starts the board for a picked photo.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardActivity.class);
    intent.putExtra("extra_image_path", photo.getPath());
    start(intent);

    // The photo's image view sits at index 0, under the board.
    assertEquals(2, layers.getChildCount());
    assertTrue(layers.getChildAt(0) instanceof BoardImageView);

    RecyclerView colours = activity.findViewById(R.id.rv_paint_color);
    assertEquals(12, colours.getAdapter().getItemCount());
    colours.findViewHolderForAdapterPosition(2).itemView.performClick();
    stroke(board, 40, 100, 260, 100);
    Bitmap drawn = board.getDrawBitmap();
    // (150,100) lies on the stroke; (150,160) is 60 px below it and must stay empty.
    assertEquals(RED, drawn.getPixel(150, 100));
    assertEquals(Color.TRANSPARENT, drawn.getPixel(150, 160));
    // a layout pass at the same size (a sibling, the keyboard) keeps what is drawn
    board.requestLayout();
    // Measures at the board's current size and lays it out again; the pixel survives, so a pass at
    // an unchanged size does not reset the drawing.
    board.measure(View.MeasureSpec.makeMeasureSpec(board.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(board.getHeight(), View.MeasureSpec.EXACTLY));
    board.layout(board.getLeft(), board.getTop(), board.getRight(), board.getBottom());
    assertEquals(RED, board.getDrawBitmap().getPixel(150, 100));

    ((RadioButton) activity.findViewById(R.id.rb_eraser)).setChecked(true);
    assertTrue(board.isEraserMode());
    // A vertical eraser stroke at x=150 crosses the red line at (150,100). drawn was read before
    // erasing, so erasing works on that same bitmap; (60,100) lies off the eraser's path.
    stroke(board, 150, 40, 150, 160);
    assertEquals(Color.TRANSPARENT, drawn.getPixel(150, 100));
    assertEquals(RED, drawn.getPixel(60, 100));

    // The title's right button asks first, and the save runs only after the positive button.
    activity.findViewById(R.id.tv_title_right).performClick();
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    String path = result.getStringExtra("file_path");
    // The saved file's path is returned under both keys, and image_is_edit marks the result as
    // edited.
    assertEquals(path, result.getStringExtra("extra_output"));
    assertTrue(result.getBooleanExtra("image_is_edit", false));
    assertTrue(path.endsWith(".png"));
    Bitmap saved = BitmapFactory.decodeFile(path);
    // The saved image is as wide as the layer container, not the 40 px photo, and the stroke away
    // from the erased spot is kept.
    assertEquals(layers.getWidth(), saved.getWidth());
    assertEquals(RED, saved.getPixel(60, 100));
  }
  @Test
  public void paintDialogOpensOnTheSecondTapAndItsBrushStampsTheStroke() {
    // The first tap on a tool only switches mode, and the dialog opens on a tap of the tool
    // already chosen: eraser, then paint, then paint again.
    activity.findViewById(R.id.tv_paint_eraser).performClick();
    assertTrue(board.isEraserMode());
    assertNull(ShadowDialog.getLatestDialog());
    activity.findViewById(R.id.tv_paint).performClick();
    assertFalse(board.isEraserMode());
    assertNull(ShadowDialog.getLatestDialog());
    activity.findViewById(R.id.tv_paint).performClick();
    BoardPaintDialog dialog = (BoardPaintDialog) ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    RecyclerView groups = dialog.findViewById(R.id.rv);
    layout(dialog.getWindow().getDecorView());
    // Five groups, the first open: its title and its row of brushes.
    assertEquals(6, groups.getAdapter().getItemCount());
    // Position 1 is the open group's row of brushes, a RecyclerView of its own that needs its own
    // layout pass before its rows exist.
    RecyclerView brushes = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv);
    layout(brushes);
    brushes.findViewHolderForAdapterPosition(1).itemView.performClick();
    // The choice is checked after closing and idling, when the board's paint model and
    // BrushRenderer's state show the brush at position 1.
    dialog.findViewById(R.id.tv_close).performClick();
    idle();
    assertEquals(2, board.getPaintModel().getId());
    assertEquals(1, BrushRenderer.drawState);

    ((RecyclerView) activity.findViewById(R.id.rv_paint_color)).findViewHolderForAdapterPosition(3).itemView.performClick();
    stroke(board, 40, 100, 260, 100);
    Bitmap drawn = board.getDrawBitmap();
    // Counts pixels with any alpha in a 221x21 band around the line, so the check holds however
    // the brush spaces its stamps, as long as more than 100 pixels are inked.
    int inked = 0;
    for (int x = 40; x <= 260; x++) {
      for (int y = 90; y <= 110; y++) {
        if (Color.alpha(drawn.getPixel(x, y)) != 0) {
          inked++;
        }
      }
    }
    assertTrue(inked > 100);
  }

  @Test
  public void eraserDialogSetsTheEraserWidth() {
    activity.findViewById(R.id.tv_paint_eraser).performClick();
    // The first tap enters eraser mode and the second opens EraserDialog.
    activity.findViewById(R.id.tv_paint_eraser).performClick();
    EraserDialog dialog = (EraserDialog) ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    dialog.seekBarView.findViewById(R.id.iv_reduce).performClick();
    // One tap on the reduce button of the dialog's seek bar is expected to leave the width at 94.
    assertEquals(94, board.getEraserWidth());
  }

  @Test
  public void shapeColourAndClearReachTheBoard() {
    activity.findViewById(R.id.tv_paint_shape).performClick();
    PopupWindow shapes = shadowOf(activity.getApplication()).getLatestPopupWindow();
    ((ViewGroup) shapes.getContentView()).getChildAt(2).performClick();
    assertEquals(125, board.getDrawType());

    activity.findViewById(R.id.tv_color_selector).performClick();
    AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
    // Accepting the picker with its starting choice makes plain Color.RED the drawing colour.
    picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    stroke(board, 50, 50, 250, 250);
    Bitmap drawn = board.getDrawBitmap();
    // Dragging from (50,50) to (250,250) draws a shape whose edge passes (50,150) while its middle
    // at (150,150) stays empty.
    assertEquals(Color.RED, drawn.getPixel(50, 150));
    assertEquals(Color.TRANSPARENT, drawn.getPixel(150, 150));

    activity.findViewById(R.id.tv_clear).performClick();
    assertEquals(Color.TRANSPARENT, board.getDrawBitmap().getPixel(50, 150));
  }

  @Test
  public void layersPanelAddsAndHidesLayersAndSwitchesTheBackground() {
    ((RecyclerView) activity.findViewById(R.id.rv_paint_color)).findViewHolderForAdapterPosition(2).itemView.performClick();
    stroke(board, 40, 100, 260, 100);
    activity.findViewById(R.id.tv_board_layer).performClick();
    PopupWindow panel = shadowOf(activity.getApplication()).getLatestPopupWindow();
    View content = panel.getContentView();
    layout(content);
    RecyclerView list = content.findViewById(R.id.rv_layer);
    // Before any layer is added, the list holds one row for the board; the background has its own
    // bg_layer row outside the list.
    assertEquals(1, list.getAdapter().getItemCount());

    // Adding puts a second BoardView in the container and a second row in the list.
    content.findViewById(R.id.iv_add_layer).performClick();
    idle();
    assertEquals(2, layers.getChildCount());
    assertEquals(2, list.getAdapter().getItemCount());
    BoardView added = (BoardView) layers.getChildAt(1);
    // The new layer takes the next strokes; the board below keeps its own.
    stroke(added, 40, 200, 260, 200);
    assertEquals(RED, added.getDrawBitmap().getPixel(150, 200));
    assertEquals(RED, board.getDrawBitmap().getPixel(150, 100));
    assertEquals(Color.TRANSPARENT, board.getDrawBitmap().getPixel(150, 200));

    // Laid out again so the list binds the row for the new layer at position 1.
    layout(content);
    list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_layer_visibility).performClick();
    assertEquals(View.INVISIBLE, added.getVisibility());

    // Hiding the background row sets the container's background to a transparent ColorDrawable.
    content.findViewById(R.id.bg_layer).findViewById(R.id.iv_layer_visibility).performClick();
    assertEquals(Color.TRANSPARENT, ((android.graphics.drawable.ColorDrawable) layers.getBackground()).getColor());
  }

  @Test
  public void exitAsksFirstAndThenClosesWithoutAResult() {
    activity.findViewById(R.id.tv_exit).performClick();
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    // Declining keeps the screen open, and the back arrow goes through the same confirmation
    // before finishing.
    confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    idle();
    assertFalse(activity.isFinishing());
    idle();
    activity.findViewById(R.id.iv_title_back).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(activity.isFinishing());
    // Leaving this way sets no RESULT_OK, so the caller gets no saved image.
    assertNotEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }
}
