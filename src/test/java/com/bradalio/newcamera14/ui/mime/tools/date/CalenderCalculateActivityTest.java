/*
 * Tests for the three tabs of the date calculator. openTab selects a tab, checks its label and the
 * pager position, then returns that fragment's root view from the activity's mFragmentList.
 * pickDate opens a row's date dialog, finds the NumberPicker wheels and the confirm button in its
 * view tree, sets them and confirms. Results are read from TextViews on the returned page.
 */
package com.bradalio.newcamera14.ui.mime.tools.date;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import yqx.crame.shgy.R;

@RunWith(RobolectricTestRunner.class)
public class CalenderCalculateActivityTest {
    private CalenderCalculateActivity activity;

    @Before
    public void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalenderCalculateActivity.class);
        activity = Robolectric.buildActivity(CalenderCalculateActivity.class, intent).setup().get();
        idle();
    }

    @Test
    public void intervalGivesWholeDaysBetweenPickedDates() {
        View page = openTab(0, "日期间隔");
        pickDate(page.findViewById(R.id.start_date_pick), 2024, 1, 1);
        pickDate(page.findViewById(R.id.end_date_pick), 2024, 3, 1);
        assertEquals("2024/01/01 周一", text(page, R.id.txt_start_date));
        assertEquals("2024/03/01 周五", text(page, R.id.txt_end_date));

        page.findViewById(R.id.calculate).performClick();

        // From 2024/01/01 to 2024/03/01 is 31 days of January plus 29 of leap-year February, which
        // gives 60.
        assertEquals("60天", text(page, R.id.txt_result_date));
    }

    @Test
    public void conversionGivesLunarDateAndZodiac() {
        View page = openTab(1, "农历转换");
        pickDate(page.findViewById(R.id.start_date_pick), 2023, 3, 22);
        page.findViewById(R.id.calculate).performClick();
        assertEquals("公历 2023/03/22", text(page, R.id.txt_start_date));
        // 2023/03/22 must convert to the first day of that year's leap second month, with its
        // zodiac in brackets.
        assertEquals("农历 癸卯年闰二月初一 [兔]", text(page, R.id.txt_end_date));

        pickDate(page.findViewById(R.id.end_date_pick), 2024, 2, 10);
        // Picking the end date shows its Gregorian date at once, without pressing calculate.
        assertEquals("公历 2024/02/10", text(page, R.id.txt_end_date));
    }

    @Test
    public void addOrSubtractDaysGivesDateAndWeekday() {
        View page = openTab(2, "日期推算");
        pickDate(page.findViewById(R.id.date_pick), 2024, 1, 30);
        ((EditText) page.findViewById(R.id.edit_days)).setText("3");
        page.findViewById(R.id.calculate).performClick();
        // 2024/01/30 plus 3 days gives 2024/02/02, a Friday.
        assertEquals("2024/02/02 周五", text(page, R.id.txt_result_date));

        // Tapping this label switches from adding to subtracting: 30 - 3 gives 2024/01/27.
        page.findViewById(R.id.txt_end_date).performClick();
        assertEquals("天之前", text(page, R.id.txt_end_date));
        page.findViewById(R.id.calculate).performClick();
        assertEquals("2024/01/27 周六", text(page, R.id.txt_result_date));

        ((EditText) page.findViewById(R.id.edit_days)).setText("");
        page.findViewById(R.id.calculate).performClick();
        // An empty count acts as 0 and leaves the picked date.
        assertEquals("2024/01/30 周二", text(page, R.id.txt_result_date));
        // a day count past the int range changes nothing
        ((EditText) page.findViewById(R.id.edit_days)).setText("99999999999");
        // 99999999999 is larger than Integer.MAX_VALUE (2147483647), and the result stays
        // 2024/01/30.
        page.findViewById(R.id.calculate).performClick();
        assertEquals("2024/01/30 周二", text(page, R.id.txt_result_date));
    }

    private View openTab(int position, String title) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        TabLayout.Tab tab = tabs.getTabAt(position);
        assertEquals(title, ((TextView) tab.getCustomView()).getText().toString());
        tab.select();
        idle();
        assertEquals(position, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
        // requireView throws if the fragment has no view yet, which fails the test.
        return activity.mFragmentList.get(position).requireView();
    }

    /** Opens the picker from its row, turns the year, month and day wheels, and confirms. */
    private void pickDate(View row, int year, int month, int day) {
        row.performClick();
        idle();
        // The date dialog is expected to be the most recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        Button confirm = null;
        for (View view : views) {
            if (view instanceof NumberPicker) {
                wheels.add((NumberPicker) view);
            } else if (view instanceof Button && "确定".contentEquals(((Button) view).getText())) {
                confirm = (Button) view;
            }
        }
        // Assumes the first three wheels found are year, month and day in that order, with months
        // counted from 1. NumberPicker.setValue does not notify change listeners.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        confirm.performClick();
        idle();
    }

    /**
     * Depth-first, parent before children, so views are collected in layout order.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
