/*
 * Checks each way CreateCanvasActivity opens BoardActivity: a preset size, a size returned by
 * PxCanvasActivity, no size at all, and a photo from the picker. Starts are taken from the
 * shadow's queue of started intents, which consumes them one at a time. Results for screens
 * started for a result are passed back through receiveResult. Some tests then build BoardActivity
 * from the captured intent to check how it lays out its canvas.
 */
package com.board.newcamera14.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.board.newcamera14.R;
import com.selverio.sticker.mime.image.SImageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateCanvasActivityTest {

  // the home tab's board button starts it with a plain intent
  private final CreateCanvasActivity activity = Robolectric.buildActivity(CreateCanvasActivity.class,
      new Intent(RuntimeEnvironment.getApplication(), CreateCanvasActivity.class)).setup().get();
  /**
   * Field initialisers run in order, so activity is built before its shadow is taken.
   */
  private final ShadowActivity shadow = shadowOf(activity);

  /**
   * Measures with unspecified specs, then lays out at 900x2000 so the list binds its rows; there
   * are 9 presets.
   */
  private View preset(int position) {
    RecyclerView list = activity.findViewById(R.id.rv);
    list.measure(0, 0);
    list.layout(0, 0, 900, 2000);
    assertEquals(9, list.getAdapter().getItemCount());
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The board that the screen started, or null when it started none. */
  private Intent board() {
    // Takes the next start off the queue, so a second call sees only a later start, or null.
    Intent intent = shadow.getNextStartedActivity();
    if (intent != null) {
      assertEquals(BoardActivity.class.getName(), intent.getComponent().getClassName());
    }
    return intent;
  }

  /** Hands the result back to the screen that tv started for it. */
  private Intent answer(int tv, Class<?> expected, int code, Intent data) {
    activity.findViewById(tv).performClick();
    Intent started = shadow.getNextStartedActivityForResult().intent;
    assertEquals(expected.getName(), started.getComponent().getClassName());
    // A start for a result is also queued as a plain start and is removed here, so board() later
    // sees only the board's start.
    assertEquals(started, shadow.getNextStartedActivity()); // the same start, off the plain list
    // Delivers the result to the screen, and idling runs any work it posts, such as starting the
    // board.
    shadow.receiveResult(started, code, data);
    shadowOf(Looper.getMainLooper()).idle();
    return started;
  }

  private static ViewGroup openBoard(Intent intent) {
    BoardActivity board = Robolectric.buildActivity(BoardActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return board.findViewById(R.id.fl_board_layer);
  }

  @Test
  public void presetOpensTheBoardAtItsSize() {
    preset(0).performClick();
    Intent intent = board();
    // Preset 0 is 1080x1920.
    assertEquals(1080, intent.getIntExtra("extra_width", 0));
    assertEquals(1920, intent.getIntExtra("extra_height", 0));

    ViewGroup.LayoutParams canvas = openBoard(intent).getLayoutParams();
    assertEquals(ScreenUtils.getScreenWidth(), canvas.width);
    // The board fits the canvas to the screen width and scales the height by the same ratio: on a
    // 720 px wide screen, 720/1080*1920 gives 1280.
    assertEquals((int) (ScreenUtils.getScreenWidth() / 1080f * 1920), canvas.height);
  }

  @Test
  public void a4IsReadInMillimetresAt210x297() {
    View a4 = preset(6);
    assertEquals("A4", ((TextView) a4.findViewById(R.id.tv_name)).getText().toString());
    assertEquals("210x297mm", ((TextView) a4.findViewById(R.id.tv_size)).getText().toString());
    a4.performClick();

    Intent intent = board();
    // One millimetre in pixels at the display density, so A4's extras are 210 and 297 mm each
    // rounded to whole pixels.
    float mm = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1,
        activity.getResources().getDisplayMetrics());
    assertEquals(Math.round(210 * mm), intent.getIntExtra("extra_width", 0));
    assertEquals(Math.round(297 * mm), intent.getIntExtra("extra_height", 0));
  }

  @Test
  public void customSizeFromPxCanvasOpensTheBoardAtIt() {
    // Built separately; its width field caps 7000 to 6000, and its real result code and intent are
    // relayed to the screen under test.
    PxCanvasActivity px = Robolectric.buildActivity(PxCanvasActivity.class).setup().get();
    ((EditText) px.findViewById(R.id.et_width)).setText("7000");
    ((EditText) px.findViewById(R.id.et_height)).setText("500");
    px.findViewById(R.id.tv_confirm).performClick();
    answer(R.id.tv_px_canvas, PxCanvasActivity.class, shadowOf(px).getResultCode(),
        shadowOf(px).getResultIntent());

    Intent intent = board();
    assertEquals(6000, intent.getIntExtra("extra_width", 0));
    assertEquals(500, intent.getIntExtra("extra_height", 0));
  }

  @Test
  public void withoutASizeTheBoardKeepsItsDefault() {
    activity.findViewById(R.id.tv_add_canvas).performClick();
    // The add-canvas button starts the board with no size extras.
    assertFalse(board().hasExtra("extra_width"));

    // PxCanvasActivity with a side left empty
    answer(R.id.tv_px_canvas, PxCanvasActivity.class, Activity.RESULT_OK, new Intent());
    Intent intent = board();
    assertFalse(intent.hasExtra("extra_width"));
    assertFalse(intent.hasExtra("extra_height"));

    answer(R.id.tv_px_canvas, PxCanvasActivity.class, Activity.RESULT_CANCELED, null);
    assertNull(board());
  }

  @Test
  public void pickedPhotoOpensTheBoardWithIt() throws Exception {
    // Storage permissions are granted up front so the photo button goes on to start the picker.
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    File photo = new File(activity.getCacheDir(), "photo.png");
    Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
    blue.eraseColor(Color.BLUE);
    try (FileOutputStream out = new FileOutputStream(photo)) {
      blue.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Intent picker = answer(R.id.tv_photo_canvas, SImageListActivity.class, Activity.RESULT_OK,
        new Intent().putStringArrayListExtra("image", new ArrayList<>(Arrays.asList(photo.getPath()))));
    // The fallback 9 is not used unless the extra is absent, so this proves the picker is asked
    // for exactly one photo.
    assertEquals(1, picker.getIntExtra("max", 9));

    Intent intent = board();
    // The picked path is passed on unchanged.
    assertEquals(photo.getPath(), intent.getStringExtra("extra_image_path"));
    // the photo becomes the board's bottom layer, under the drawing
    assertEquals(2, openBoard(intent).getChildCount());
  }
}
