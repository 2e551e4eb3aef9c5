/*
 * Tests for the random number screen. JUnit makes a new test instance per test, so the field
 * initializer builds a fresh activity each time. calculate types both range ends, taps calculate,
 * drains the looper and returns the result text, which stays empty when the input is rejected.
 */
package com.bradalio.newcamera14.ui.mime.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import yqx.crame.shgy.R;

@RunWith(RobolectricTestRunner.class)
public class RandomNumberActivityTest {

  private RandomNumberActivity activity = Robolectric.buildActivity(RandomNumberActivity.class).setup().get();

  private String calculate(String start, String end) {
    ((EditText) activity.findViewById(R.id.et_start)).setText(start);
    ((EditText) activity.findViewById(R.id.et_end)).setText(end);
    activity.findViewById(R.id.calculate).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return ((TextView) activity.findViewById(R.id.tv_result)).getText().toString();
  }

  @Test
  public void drawsTheChosenCountOfDistinctNumbersInTheRange() {
    assertEquals(activity.getString(R.string.title_36),
        ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

    // A reversed range (10 then 3) is accepted, and the single result lies between 3 and 10.
    int one = Integer.parseInt(calculate("10", "3"));
    assertTrue(one >= 3 && one <= 10);

    ((RadioButton) activity.findViewById(R.id.rb_03)).setChecked(true);
    String[] three = calculate("0", "3").split(" ; ");
    assertEquals(3, three.length);
    Set<Integer> values = new HashSet<>();
    for (String value : three) {
      int n = Integer.parseInt(value);
      assertTrue(n >= 0 && n <= 3);
      values.add(n);
    }
    // The set keeps only distinct values, so size 3 proves no repeats among the four values 0 to
    // 3.
    assertEquals(3, values.size());
  }

  @Test
  public void rejectedInputGivesItsToastAndNoResult() {
    assertEquals("", calculate("", "5"));
    assertEquals("请输入随机区间", ShadowToast.getTextOfLatestToast());

    // An end of 1001 is rejected.
    assertEquals("", calculate("5", "1001"));
    assertEquals("请输入正确的随机区间", ShadowToast.getTextOfLatestToast());
    // Resets toasts so the next check cannot pass on the toast left by this one.
    ShadowToast.reset();

    ((RadioButton) activity.findViewById(R.id.rb_03)).setChecked(true);
    // With three numbers asked for, the range 4 to 6 is rejected even though it holds three
    // values.
    assertEquals("", calculate("4", "6"));
    assertEquals("请输入正确的随机区间", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void titleBackClosesTheScreen() {
    activity.findViewById(R.id.iv_title_back).performClick();
    assertTrue(activity.isFinishing());
  }
}
