/*
 * Robolectric tests for the composer STrademarkEditActivity, with native graphics so that the
 * saved bitmap holds real pixels. The first test reaches the composer as a user would:
 * SLookOverActivityTest.open lists the home templates, and a row tap yields the intent that builds
 * the composer. It then adds a text sticker through a popup, grants storage, saves and confirms.
 * Finally it decodes the returned file and counts black and blue pixels. The second test starts
 * the composer with no extras and checks that saving only shows a toast.
 */
package com.selverio.sticker.mime.automatic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;

import app.core.TextSticker;

import com.selverio.sticker.R;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class STrademarkEditActivityTest {

  /**
   * Advances the main looper 100 ms of shadow time so posted layout, popup and save work has run
   * before the next check.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /**
   * Counts pixels whose red, green and blue each lie within 59 of the given colour, a margin wide
   * enough for JPEG noise; for black, (40, 20, 10) counts and (60, 0, 0) does not.
   */
  private static int count(Bitmap bitmap, int r, int g, int b) {
    int n = 0;
    for (int x = 0; x < bitmap.getWidth(); x++) {
      for (int y = 0; y < bitmap.getHeight(); y++) {
        int p = bitmap.getPixel(x, y);
        if (Math.abs(Color.red(p) - r) < 60 && Math.abs(Color.green(p) - g) < 60 && Math.abs(Color.blue(p) - b) < 60) {
          n++;
        }
      }
    }
    return n;
  }

  /** Opened from a home template: its picture and "LOGO" are placed; a typed text is added; the saved picture shows them. */
  @Test
  public void templateAndAddedTextAreSaved() {
    Activity list = SLookOverActivityTest.open(RuntimeEnvironment.getApplication().getString(R.string.sl_01_title_02));
    androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recycler);
    rows.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent intent = shadowOf(list).getNextStartedActivity();

    // The composer is built from the intent the list really sent, so a change to the list's extras
    // shows up here.
    Activity activity = Robolectric.buildActivity(STrademarkEditActivity.class, intent).setup().get();
    idle();
    StickerView sticker = activity.findViewById(R.id.sticker);
    // Two stickers: the template picture first and its "LOGO" text second.
    assertEquals(2, sticker.getStickerCount());
    assertEquals("LOGO", ((TextSticker) sticker.getStickers().get(1)).getText());

    // The text entry opens in a PopupWindow, which is reached through the application shadow's
    // latest popup rather than the activity's views.
    activity.findViewById(R.id.iv_menu_03).performClick();
    activity.findViewById(R.id.tv_text_01).performClick();
    idle();
    ((EditText) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
        .findViewById(R.id.et_text)).setText("WWW");
    shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_ok).performClick();
    idle();
    // The typed text is appended after the template's two stickers, at index 2.
    assertEquals(3, sticker.getStickerCount());
    assertEquals("WWW", ((TextSticker) sticker.getStickers().get(2)).getText());

    // storage already allowed, as after the permission prompt
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    activity.findViewById(R.id.iv_save).performClick();
    idle();
    // Save first asks for confirmation; the positive button writes the file and finishes with
    // RESULT_OK and its path in "image".
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("image"));
    // The saved width equals the sticker view's width, so the picture is the view drawn at its own
    // size.
    assertEquals(sticker.getWidth(), saved.getWidth());
    // the added text is black, "LOGO" #0025FF (paler in the JPEG), on the white composer
    assertTrue("black text pixels", count(saved, 0, 0, 0) > 50);
    // Counts clearly blue pixels, where blue exceeds red by more than 60 and green by more than
    // 40; a paled (80, 120, 255) passes with margins of 175 and 135.
    int blue = 0;
    for (int x = 0; x < saved.getWidth(); x++) {
      for (int y = 0; y < saved.getHeight(); y++) {
        int p = saved.getPixel(x, y);
        if (Color.blue(p) - Color.red(p) > 60 && Color.blue(p) - Color.green(p) > 40) {
          blue++;
        }
      }
    }
    assertTrue("blue LOGO pixels: " + blue, blue > 30);
  }

  /** With no sticker at all, save only says so. */
  @Test
  public void emptyComposerIsNotSaved() {
    // A plain intent carries no template, so the composer opens with no sticker at all.
    Activity activity = Robolectric.buildActivity(STrademarkEditActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), STrademarkEditActivity.class)).setup().get();
    idle();
    activity.findViewById(R.id.iv_save).performClick();
    idle();
    assertEquals(activity.getString(R.string.sl_01_toast_01), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
  }
}
