package com.velmetro.edit.ui.mime.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.velmetro.edit.ui.mime.compress.CompressActivitiesTest.idle;
import static com.velmetro.edit.ui.mime.compress.CompressActivitiesTest.waitFor;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmetro.edit.R;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureFilterActivityTest {
  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  @Test
  public void filtersChangeThePixelsAndTheLastOneIsSaved() throws IOException {
    PictureFilterActivity activity = start(photo());
    LinearLayout filters = activity.findViewById(R.id.filter_group);
    waitFor(() -> filters.getChildCount() > 0);
    String[] names = app.getResources().getStringArray(com.xinlan.imageeditlibrary.R.array.iel_filters);
    assertEquals(names.length, filters.getChildCount());
    assertEquals(names[1], ((TextView) filters.getChildAt(1)).getText().toString());
    Bitmap original = shown(activity);
    assertEquals(120, original.getWidth());

    // black and white
    filters.getChildAt(1).performClick();
    waitFor(() -> shown(activity) != original);
    Bitmap gray = shown(activity);
    for (int x = 0; x < 120; x += 7) {
      int pixel = gray.getPixel(x, 45);
      assertEquals(Color.red(pixel), Color.green(pixel));
      assertEquals(Color.green(pixel), Color.blue(pixel));
    }
    assertFalse(Color.red(original.getPixel(5, 45)) == Color.blue(original.getPixel(5, 45)));

    // the original again
    filters.getChildAt(0).performClick();
    assertSame(original, shown(activity));

    // negative
    filters.getChildAt(3).performClick();
    waitFor(() -> shown(activity) != original);
    Bitmap negative = shown(activity);
    assertNotSame(gray, negative);
    for (int x = 0; x < 120; x += 7) {
      assertEquals(255 - Color.red(original.getPixel(x, 45)), Color.red(negative.getPixel(x, 45)));
      assertEquals(255 - Color.blue(original.getPixel(x, 45)), Color.blue(negative.getPixel(x, 45)));
    }

    activity.findViewById(R.id.iv_title_right).performClick();
    idle();
    AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(app.getString(R.string.vbp_hint_01), shadowOf(confirm).getMessage().toString());
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    String saved = shadowOf(activity).getResultIntent().getStringExtra("image");
    assertEquals(new File(VtbFileUtil.getBaseFilePath(app, "dearxy")), new File(saved).getParentFile());
    Bitmap file = BitmapFactory.decodeFile(saved);
    assertEquals(120, file.getWidth());
    // a JPEG of the negative: dark where the photo is light
    assertEquals(Color.red(negative.getPixel(100, 45)), Color.red(file.getPixel(100, 45)), 12);
    assertTrue(Color.red(file.getPixel(100, 45)) < 100);
  }

  @Test
  public void anUnreadablePathShowsNoImageAndNoFilters() {
    PictureFilterActivity activity = start(new File(app.getFilesDir(), "missing.jpg").getAbsolutePath());
    waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    assertEquals(0, ((LinearLayout) activity.findViewById(R.id.filter_group)).getChildCount());
    assertEquals(null, ((ImageView) activity.findViewById(R.id.main_image)).getDrawable());
  }

  private PictureFilterActivity start(String path) {
    // the intent an image tool sends: the picked image's path
    return Robolectric.buildActivity(PictureFilterActivity.class,
        new Intent(app, PictureFilterActivity.class).putExtra("path", path)).setup().get();
  }

  /** 120x90, red rising from left to right, blue falling. */
  private String photo() throws IOException {
    Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
    for (int x = 0; x < 120; x++) {
      for (int y = 0; y < 90; y++) {
        bitmap.setPixel(x, y, Color.rgb(x * 2, 100, 255 - x * 2));
      }
    }
    File file = new File(app.getFilesDir(), "photo.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file.getAbsolutePath();
  }

  private static Bitmap shown(Activity activity) {
    ImageView image = activity.findViewById(R.id.main_image);
    return image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap();
  }
}
