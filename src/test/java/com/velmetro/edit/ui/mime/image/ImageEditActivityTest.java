/*
 * Exercises the image editor screen, whose "type" extra picks the open panel: 1 for text, 2 for
 * stickers, 3 for filters. Each test starts the screen on a 200 by 200 solid blue PNG and waits
 * for the photo to appear. It then adds a text, a sticker or a filter, saves through the title bar
 * and a confirm dialog, and decodes the file returned under "image". Because the photo is plain
 * blue, the added content can be found in the saved picture by its colour.
 */
package com.velmetro.edit.ui.mime.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.velmetro.edit.ui.mime.compress.CompressActivitiesTest.waitFor;
import static com.velmetro.edit.ui.mime.sticker.ImageStickerActivityTest.assertColor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.TextSticker;

import com.velmetro.edit.R;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditActivityTest {

  private String path;

  @Before
  public void photo() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
    photo.eraseColor(Color.BLUE);
    // The photo goes to the app's files directory as a lossless PNG, and its path is kept for
    // start().
    File file = new File(app.getFilesDir(), "photo.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      photo.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    path = file.getAbsolutePath();
  }

  /** Add text (type 1): an empty field adds nothing; typed text in white is in the saved picture. */
  @Test
  public void anAddedTextIsInTheSavedPicture() {
    Activity activity = start(1);
    View panel = activity.findViewById(R.id.layout_text_sticker_add);
    assertEquals(View.VISIBLE, panel.getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.layout_sticker_add).getVisibility());
    StickerView stickers = activity.findViewById(R.id.stickers_layout);

    // Tapping add with an empty field only shows a toast; no sticker is created.
    panel.findViewById(R.id.iv_add).performClick();
    assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
    assertEquals(0, stickers.getStickerCount());

    RecyclerView colors = panel.findViewById(R.id.rv_color);
    layout(colors);
    // The colour list must be laid out before its rows exist to be clicked.
    colors.getChildAt(1).performClick();
    ((EditText) panel.findViewById(R.id.et_content)).setText("WWWWWWWW");
    panel.findViewById(R.id.iv_add).performClick();
    assertEquals(1, stickers.getStickerCount());
    // A successful add empties the field for the next text.
    assertEquals("", ((EditText) panel.findViewById(R.id.et_content)).getText().toString());

    Bitmap image = save(activity);
    int white = 0;
    for (int x = 0; x < image.getWidth(); x++) {
      for (int y = 0; y < image.getHeight(); y++) {
        int p = image.getPixel(x, y);
        // Near-white pixels can only come from the text, because every photo pixel is pure blue
        // (0,0,255); more than 50 of them shows the text was drawn into the saved file.
        if (Color.red(p) > 230 && Color.green(p) > 230 && Color.blue(p) > 230) {
          white++;
        }
      }
    }
    assertTrue("white pixels: " + white, white > 50);
  }

  /** A double-tapped text sticker opens the text tab with its text; typing then changes the sticker. */
  @Test
  public void doubleTappingATextStickerEditsIt() {
    Activity activity = start(1);
    View panel = activity.findViewById(R.id.layout_text_sticker_add);
    EditText field = panel.findViewById(R.id.et_content);
    field.setText("Hi");
    panel.findViewById(R.id.iv_add).performClick();
    ((RadioGroup) activity.findViewById(R.id.two_tabbar)).check(R.id.tab_two);
    assertEquals(View.GONE, panel.getVisibility());

    StickerView stickers = activity.findViewById(R.id.stickers_layout);
    TextSticker sticker = (TextSticker) stickers.getStickers().get(0);
    // Both taps land at the view's centre, where the sticker sits; two down-up pairs sent back to
    // back form the double tap.
    float x = stickers.getWidth() / 2f;
    float y = stickers.getHeight() / 2f;
    for (int i = 0; i < 2; i++) {
      stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
      stickers.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
    assertEquals(View.VISIBLE, panel.getVisibility());
    assertEquals("Hi", field.getText().toString());
    field.setText("Hello");
    // After the double tap the field is tied to that sticker, so typing changes the sticker's text
    // at once.
    assertEquals("Hello", sticker.getText());
  }

  /** Sticker (type 2): a tapped sticker lands in the middle of the saved canvas. */
  @Test
  public void aTappedStickerIsInTheSavedPicture() {
    Activity activity = start(2);
    View panel = activity.findViewById(R.id.layout_sticker_add);
    assertEquals(View.VISIBLE, panel.getVisibility());
    RecyclerView rv = panel.findViewById(R.id.rv);
    // The sticker panel lists 20 items.
    assertEquals(20, rv.getAdapter().getItemCount());
    layout(rv);
    rv.getChildAt(0).performClick();
    // The main looper is run before counting, so the tapped sticker has been added.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, ((StickerView) activity.findViewById(R.id.stickers_layout)).getStickerCount());

    Bitmap image = save(activity);
    // The saved image has the canvas frame's width, and its centre pixel must match the centre of
    // the first sticker's resource, where a tapped sticker lands.
    assertEquals(activity.findViewById(R.id.fl_canvas).getWidth(), image.getWidth());
    Bitmap sticker = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.vbp_ic_head_st01);
    assertColor(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2),
        image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
  }

  /** Filter (type 3): one preview per filter name; the chosen filter is in the saved picture. */
  @Test
  public void aChosenFilterIsInTheSavedPicture() {
    Activity activity = start(3);
    View panel = activity.findViewById(R.id.layout_filter_add);
    assertEquals(View.VISIBLE, panel.getVisibility());
    RecyclerView rv = panel.findViewById(R.id.rv);
    // Filter previews are built later; the test waits for all 8.
    waitFor(() -> rv.getAdapter().getItemCount() == 8);
    layout(rv);
    rv.getChildAt(3).performClick(); // 反色: blue turns yellow
    ImageView img = activity.findViewById(R.id.iv_img);
    // Polls until the photo's centre pixel (100,100) has changed, which shows the filtered picture
    // is on screen.
    waitFor(() -> {
      Bitmap shown = ((BitmapDrawable) img.getDrawable()).getBitmap();
      return shown.getPixel(100, 100) != Color.BLUE;
    });

    Bitmap image = save(activity);
    assertEquals(img.getWidth(), image.getWidth());
    // Yellow at the centre of the saved file shows the chosen filter went into the saved picture,
    // not only into the view.
    assertColor(Color.YELLOW, image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
  }

  /**
   * Returns only once the photo is in the image view, so every test starts with the picture
   * loaded.
   */
  private Activity start(int type) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class)
        .putExtra("type", type).putExtra("path", path);
    Activity activity = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
    ImageView img = activity.findViewById(R.id.iv_img);
    waitFor(() -> img.getDrawable() != null);
    return activity;
  }

  private static void layout(RecyclerView rv) {
    // Exact 1080 by 400 specs give the list a real size, so it binds rows that getChildAt can
    // reach.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 400);
  }

  /**
   * This screen finishes some time after confirmation, so finishing is polled, and the returned
   * path must contain "lumenpix".
   */
  private static Bitmap save(Activity activity) {
    activity.findViewById(R.id.tv_title_right).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    // The confirm dialog must carry the fixed save prompt before its positive button is pressed.
    assertEquals("点击确定开始保存", shadowOf(confirm).getMessage().toString());
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    waitFor(activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    String saved = shadowOf(activity).getResultIntent().getStringExtra("image");
    assertTrue(saved, saved.contains("lumenpix"));
    return BitmapFactory.decodeFile(saved);
  }
}
