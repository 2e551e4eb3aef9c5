/*
 * Tests the four-slot collage screen. It is opened with a "pathList" of solid-colour PNGs, and its
 * sticker view, which holds the slots and any text stickers, is read back as pixels. Saving goes
 * through the title bar, a confirm dialog and the file named under "image", and each slot's centre
 * must show its photo's exact colour. photo is package-visible and is also used by
 * LayoutJigsawActivityTest.
 */
package com.velmetro.edit.ui.mime.puzzle;

import static org.junit.Assert.assertEquals;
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.core.TextSticker;
import com.selverio.sticker.mime.image.SImageListActivity;
import com.velmetro.edit.R;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeActivityTest {
  /**
   * Slot i's photo has COLORS[i]; open() indexes this array, so it takes at most four photos.
   */
  private static final int[] COLORS = {Color.RED, Color.GREEN, Color.YELLOW, Color.MAGENTA};

  /** A solid-colour PNG in the app's files. */
  static String photo(String name, int color) throws IOException {
    Application app = RuntimeEnvironment.getApplication();
    // The image is 60 by 60 and saved as PNG at quality 100, so its colour decodes back unchanged.
    Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    File file = new File(app.getFilesDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file.getAbsolutePath();
  }

  /** Taps save in the title bar, confirms; the PNG the screen hands back under "image". */
  static Bitmap save(Activity activity) {
    activity.findViewById(R.id.tv_title_right).performClick();
    // One idle shows the dialog, and a second idle after confirming must finish the save, because
    // finishing is asserted at once rather than polled.
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    return BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
  }

  /** Centre of a view in the sticker view's coordinates. */
  private static int[] centreIn(View view, View sticker) {
    int[] a = new int[2];
    int[] b = new int[2];
    view.getLocationInWindow(a);
    sticker.getLocationInWindow(b);
    // Subtracts the two window positions, then adds half the view's size; a 200 by 100 slot at
    // (100,300) in a sticker view at (0,200) gives (200,150).
    return new int[] {a[0] - b[0] + view.getWidth() / 2, a[1] - b[1] + view.getHeight() / 2};
  }

  /** The screen opened with the intent the home tab sends: count photos of COLORS. */
  private static Activity open(int count) throws IOException {
    Application app = RuntimeEnvironment.getApplication();
    ArrayList<String> paths = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      // Files are named slot0.png, slot1.png and so on, so later calls overwrite earlier photos of
      // the same slot.
      paths.add(photo("slot" + i + ".png", COLORS[i]));
    }
    Activity activity = Robolectric.buildActivity(CodeActivity.class,
        new Intent(app, CodeActivity.class).putStringArrayListExtra("pathList", paths)).setup().get();
    // Advances the main looper by 100 ms, so work scheduled on it after creation has run before
    // tests read the views.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    return activity;
  }

  private static void touch(View view, int action, float x, float y) {
    long time = SystemClock.uptimeMillis();
    // The event's down time and event time are both the current uptime, and the event is recycled
    // once dispatched.
    MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
    view.dispatchTouchEvent(event);
    event.recycle();
  }

  /** Four photos fill the four slots; a text is added and typed; the saved PNG shows the photos and the text. */
  @Test
  public void savesSlotsAndTypedText() throws IOException {
    Activity activity = open(4);
    StickerView sticker = activity.findViewById(R.id.sticker);
    assertTrue(sticker.getWidth() > 0);

    // This icon adds one text sticker; et_text then edits that sticker's text.
    activity.findViewById(R.id.iv_text_02).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, sticker.getStickerCount());
    ((EditText) activity.findViewById(R.id.et_text)).setText("WWW");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("WWW", ((TextSticker) sticker.getStickers().get(0)).getText());

    Bitmap saved = save(activity);
    // The saved PNG has the sticker view's width, so sticker-view coordinates can be used on it
    // directly.
    assertEquals(sticker.getWidth(), saved.getWidth());

    int[] slots = {R.id.item_pingjie_one, R.id.item_pingjie_two, R.id.item_pingjie_three, R.id.item_pingjie_four};
    for (int i = 0; i < 4; i++) {
      int[] c = centreIn(activity.findViewById(slots[i]), sticker);
      // Slot colours are compared exactly, which relies on the lossless PNGs.
      assertEquals("slot " + (i + 1), COLORS[i], saved.getPixel(c[0], c[1]));
    }
    // the typed text is drawn in the new sticker's blue, in the middle of the view
    int blue = 0;
    for (int x = 0; x < saved.getWidth(); x++) {
      for (int y = 0; y < saved.getHeight(); y++) {
        int p = saved.getPixel(x, y);
        // Only the text can pass this test: magenta has red 255, red, green and yellow have no
        // blue, and the white background fails the red and green limits.
        if (Color.blue(p) > 200 && Color.red(p) < 60 && Color.green(p) < 60) {
          blue++;
        }
      }
    }
    assertTrue("text pixels: " + blue, blue > 50);
  }

  /** A tap on a slot asks the picker for one image; the picked image replaces that slot's photo. */
  @Test
  public void slotTakesPickedImage() throws IOException {
    Activity activity = open(1);
    // Only slot one has a photo; tapping slot two must open SImageListActivity for a single image.
    activity.findViewById(R.id.item_pingjie_two).performClick();
    Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(SImageListActivity.class.getName(), request.getComponent().getClassName());
    assertEquals(1, request.getIntExtra("max", 0));
    ArrayList<String> picked = new ArrayList<>();
    picked.add(photo("picked.png", Color.CYAN));
    // The picked path comes back as a one-element list under "image", the way the picker returns
    // it.
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image", picked));
    shadowOf(Looper.getMainLooper()).idle();

    StickerView sticker = activity.findViewById(R.id.sticker);
    // createBitmap renders the sticker view directly, so the slot can be checked without saving.
    Bitmap content = sticker.createBitmap();
    int[] two = centreIn(activity.findViewById(R.id.item_pingjie_two), sticker);
    int[] three = centreIn(activity.findViewById(R.id.item_pingjie_three), sticker);
    assertEquals(Color.CYAN, content.getPixel(two[0], two[1]));
    // a slot with no photo stays empty
    assertEquals(Color.WHITE, content.getPixel(three[0], three[1]));
  }

  /** The delete icon at the text's top-left corner removes it; typing then edits nothing. */
  @Test
  public void deleteIconRemovesText() throws IOException {
    Activity activity = open(1);
    StickerView sticker = activity.findViewById(R.id.sticker);
    activity.findViewById(R.id.iv_text_02).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    TextSticker text = (TextSticker) sticker.getStickers().get(0);
    float[] corner = {0, 0};
    // Maps the sticker's own top-left corner through its matrix into view coordinates, where the
    // delete icon sits.
    text.getMatrix().mapPoints(corner);
    touch(sticker, MotionEvent.ACTION_DOWN, corner[0], corner[1]);
    touch(sticker, MotionEvent.ACTION_UP, corner[0], corner[1]);
    assertEquals(0, sticker.getStickerCount());

    ((EditText) activity.findViewById(R.id.et_text)).setText("gone");
    // The removed sticker keeps its default text, the vbp_menu_02 string, because the field no
    // longer reaches it.
    assertEquals(activity.getString(R.string.vbp_menu_02), text.getText());
  }
}
