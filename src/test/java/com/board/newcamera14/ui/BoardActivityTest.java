package com.board.newcamera14.ui;

import static org.junit.Assert.assertEquals;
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
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.board.newcamera14.R;
import com.board.newcamera14.widget.BoardImageView;
import com.board.newcamera14.widget.BoardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardActivityTest {
  private static final int RED = 0xFFED3646;

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void stroke(BoardView board, float x0, float y0, float x1, float y1) {
    long t = SystemClock.uptimeMillis();
    board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
    for (int i = 1; i <= 10; i++) {
      float f = i / 10f;
      board.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
          x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, 0));
    }
    board.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    idle();
  }

  @Test
  public void drawsInTheChosenColourErasesAndSavesTheBoardAsThePickedPhotosResult() throws Exception {
    File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
    Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
    blue.eraseColor(Color.BLUE);
    try (FileOutputStream out = new FileOutputStream(photo)) {
      blue.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // As the main screen starts the board for a picked photo.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardActivity.class);
    intent.putExtra("extra_image_path", photo.getPath());
    BoardActivity activity = Robolectric.buildActivity(BoardActivity.class, intent).setup().get();
    idle();

    FrameLayout layers = activity.findViewById(R.id.fl_board_layer);
    assertEquals(2, layers.getChildCount());
    assertTrue(layers.getChildAt(0) instanceof BoardImageView);
    BoardView board = activity.findViewById(R.id.board_view);

    RecyclerView colours = activity.findViewById(R.id.rv_paint_color);
    assertEquals(12, colours.getAdapter().getItemCount());
    colours.findViewHolderForAdapterPosition(2).itemView.performClick();
    stroke(board, 40, 100, 260, 100);
    Bitmap drawn = board.getDrawBitmap();
    assertEquals(RED, drawn.getPixel(150, 100));
    assertEquals(Color.TRANSPARENT, drawn.getPixel(150, 160));

    ((RadioButton) activity.findViewById(R.id.rb_eraser)).setChecked(true);
    assertTrue(board.isEraserMode());
    stroke(board, 150, 40, 150, 160);
    assertEquals(Color.TRANSPARENT, drawn.getPixel(150, 100));
    assertEquals(RED, drawn.getPixel(60, 100));

    activity.findViewById(R.id.tv_title_right).performClick();
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    String path = result.getStringExtra("file_path");
    assertEquals(path, result.getStringExtra("extra_output"));
    assertTrue(result.getBooleanExtra("image_is_edit", false));
    assertTrue(path.endsWith(".png"));
    Bitmap saved = BitmapFactory.decodeFile(path);
    assertEquals(layers.getWidth(), saved.getWidth());
    assertEquals(RED, saved.getPixel(60, 100));
  }
}
