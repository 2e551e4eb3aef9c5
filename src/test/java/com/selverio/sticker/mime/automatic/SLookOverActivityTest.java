/*
 * Robolectric tests for SLookOverActivity, which chooses its templates from the "title" extra.
 * open builds the screen and polls through SImageListActivityTest.waitFor until the list has an
 * adapter and laid-out rows. STrademarkEditActivityTest reuses open to reach the composer. The
 * tests tap rows and read the intent that starts STrademarkEditActivity from the shadow activity.
 * They then check the extras it carries: "logo", "trademark" and "drawcble".
 */
package com.selverio.sticker.mime.automatic;

import static com.selverio.sticker.mime.image.SImageListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.TrademarkTemplate;

import com.selverio.sticker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SLookOverActivityTest {

  /**
   * Static and package-visible so the composer test can open the same list; the wait matters
   * because findViewHolderForAdapterPosition only finds rows that have been laid out.
   */
  static Activity open(String title) {
    Activity activity = Robolectric.buildActivity(SLookOverActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SLookOverActivity.class).putExtra("title", title)).setup().get();
    RecyclerView list = activity.findViewById(R.id.recycler);
    waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
    return activity;
  }

  /** The home templates list the "home" assets; a tap opens the composer with the template, its asset logo and "assets". */
  @Test
  public void homeTemplateOpensTheComposer() {
    String title = RuntimeEnvironment.getApplication().getString(R.string.sl_01_title_02);
    Activity activity = open(title);
    RecyclerView list = activity.findViewById(R.id.recycler);
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals("LOGO", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name_02)).getText().toString());

    // The tap starts the composer; getNextStartedActivity removes that intent from the queue, so
    // each later call returns the next started one.
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(STrademarkEditActivity.class.getName(), next.getComponent().getClassName());
    String logo = next.getStringExtra("logo");
    TrademarkTemplate template = (TrademarkTemplate) next.getSerializableExtra("trademark");
    // The logo extra and the template's first source carry the same path, so the composer receives
    // the picture twice.
    assertEquals(logo, template.getSources().get(0).getPath());
    // each entry keeps its own file
    TrademarkTemplate other = firstTemplate(activity, list);
    // A home template sends an asset path under home/home_ as its logo, unlike an industry
    // template, which sends the text "LOGO".
    assertTrue(logo.startsWith("home/home_"));
    assertNotEquals(logo, other.getSources().get(0).getPath());
    assertEquals("assets", next.getStringExtra("drawcble"));
  }

  /**
   * Taps row 0 and returns the template it sends; since started intents are consumed in order,
   * call it only after the intent under test has been read.
   */
  private static TrademarkTemplate firstTemplate(Activity activity, RecyclerView list) {
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    return (TrademarkTemplate) shadowOf(activity).getNextStartedActivity().getSerializableExtra("trademark");
  }

  /** An industry title lists only that industry's templates from logo_detail_info.json, in its colours, with the shared name. */
  @Test
  public void industryTitleListsItsTemplates() {
    Activity activity = open(RuntimeEnvironment.getApplication().getString(R.string.sl_01_title_03));
    RecyclerView list = activity.findViewById(R.id.recycler);
    assertEquals(2, list.getAdapter().getItemCount());
    // Idles the main looper before the colour is read, so any posted binding work has run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    TextView name = list.getChildAt(0).findViewById(R.id.tv_name_02);
    assertEquals("LOGO", name.getText().toString());
    int color = name.getCurrentTextColor();
    // The test does not fix the row order, so either of the two template colours is accepted.
    assertTrue(color == 0xFFE53935 || color == 0xFF1E88E5);

    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals("LOGO", next.getStringExtra("logo"));
    // Industry templates send no "drawcble" extra, in contrast to the "assets" of home templates.
    assertNull(next.getStringExtra("drawcble"));
  }
}
