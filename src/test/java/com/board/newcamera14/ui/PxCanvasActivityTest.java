/*
 * Checks PxCanvasActivity's size form. A preset popup fills the width and height fields. The
 * fields clamp what is typed. Confirm finishes with RESULT_OK and adds size extras only when both
 * sides are filled. The back arrow finishes with RESULT_CANCELED.
 */
package com.board.newcamera14.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.board.newcamera14.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PxCanvasActivityTest {

  private final PxCanvasActivity activity =
      Robolectric.buildActivity(PxCanvasActivity.class).setup().get();

  private EditText field(int id) {
    return activity.findViewById(id);
  }

  /**
   * Clicks confirm and requires the screen to finish with RESULT_OK before returning the result
   * intent for the caller to inspect.
   */
  private Intent confirm() {
    activity.findViewById(R.id.tv_confirm).performClick();
    ShadowActivity shadow = shadowOf(activity);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    return shadow.getResultIntent();
  }

  @Test
  public void presetFillsTheSizeAndConfirmHandsItBack() {
    assertEquals(activity.getString(R.string.dbl_01_px_title),
        ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

    activity.findViewById(R.id.ll_preset).performClick();
    // The popup is only shown once the main looper is drained.
    shadowOf(Looper.getMainLooper()).idle();
    PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
    assertNotNull(popup);
    assertTrue(popup.isShowing());
    RecyclerView list = popup.getContentView().findViewById(R.id.rv);
    // Laid out at 400x2000 so the list binds its rows; there are six presets and the third is
    // 256x256.
    list.measure(0, 0);
    list.layout(0, 0, 400, 2000);
    assertEquals(6, list.getAdapter().getItemCount());
    assertEquals("256x256 px", ((TextView) list.findViewHolderForAdapterPosition(2).itemView
        .findViewById(R.id.tv_name)).getText().toString());
    // Picking the fifth preset, 720x1080, closes the popup and fills the label and both fields.
    list.findViewHolderForAdapterPosition(4).itemView.performClick();

    assertFalse(popup.isShowing());
    assertEquals("720x1080 px", ((TextView) activity.findViewById(R.id.tv_preset)).getText().toString());
    assertEquals("720", field(R.id.et_width).getText().toString());
    assertEquals("1080", field(R.id.et_height).getText().toString());

    Intent result = confirm();
    assertEquals(720, result.getIntExtra("extra_width", 0));
    assertEquals(1080, result.getIntExtra("extra_height", 0));
  }

  @Test
  public void sizesAreCappedAndAMissingSideReturnsNoSize() {
    // Width and height are capped at 6000 and ppi at 600.
    field(R.id.et_width).setText("7200");
    field(R.id.et_height).setText("6001");
    field(R.id.et_ppi).setText("601");
    assertEquals("6000", field(R.id.et_width).getText().toString());
    assertEquals("6000", field(R.id.et_height).getText().toString());
    assertEquals("600", field(R.id.et_ppi).getText().toString());
    // After the capped text replaces the input, the cursor sits at its end, position 4 in "6000".
    assertEquals(4, field(R.id.et_width).getSelectionStart());

    // With one side empty, confirm still returns OK but with neither size, which the caller treats
    // as no size.
    field(R.id.et_height).setText("");
    Intent result = confirm();
    assertFalse(result.hasExtra("extra_width"));
    assertFalse(result.hasExtra("extra_height"));
  }

  @Test
  public void titleBackClosesWithoutAResult() {
    activity.findViewById(R.id.iv_title_back).performClick();
    assertTrue(activity.isFinishing());
    // Leaving by the back arrow reports RESULT_CANCELED.
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }
}
