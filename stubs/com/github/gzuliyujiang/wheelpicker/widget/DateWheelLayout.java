// Stand-in for com.github.gzuliyujiang:WheelPicker's DateWheelLayout (AndroidPicker), which no
// registry serves: year, month and day wheels held inside a date range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;

import app.core.SimpleDate;
import app.core.WheelScrollListener;

public class DateWheelLayout extends LinearLayout implements WheelScrollListener {
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private int dateMode = DateMode.YEAR_MONTH_DAY;
    private SimpleDate startValue;
    private SimpleDate endValue;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        yearWheelView = addWheel(context);
        monthWheelView = addWheel(context);
        dayWheelView = addWheel(context);
        OooOo0(SimpleDate.fromNowPlusYears(-10), SimpleDate.fromNowPlusYears(10));
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setOnWheelChangedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * The mode is only stored and never read, so all three wheels stay shown whatever mode is
     * passed, unlike the library's DateWheelLayout, which hides the year, month or day wheel that
     * the mode leaves out.
     */
    public void setDateMode(@DateMode int dateMode) {
        this.dateMode = dateMode;
    }

    /**
     * Limits the wheels to start..end (both included). The selection stays where it is when it
     * lies inside the range, else it starts at today, or at start when today lies outside.
     */
    public void OooOo0(SimpleDate start, SimpleDate end) {
        startValue = start;
        endValue = end;
        SimpleDate selected = yearWheelView.getMaxValue() == 0 ? SimpleDate.today() : getSelectedDate();
        if (selected.toMillis() < start.toMillis() || selected.toMillis() > end.toMillis()) {
            selected = SimpleDate.today();
            if (selected.toMillis() < start.toMillis() || selected.toMillis() > end.toMillis()) {
                selected = start;
            }
        }
        setRange(yearWheelView, start.year, end.year);
        yearWheelView.setValue(selected.year);
        updateMonths();
        monthWheelView.setValue(selected.month);
        updateDays();
        dayWheelView.setValue(selected.day);
    }

    public SimpleDate getSelectedDate() {
        return SimpleDate.of(yearWheelView.getValue(), monthWheelView.getValue(), dayWheelView.getValue());
    }

    private void updateMonths() {
        int year = yearWheelView.getValue();
        setRange(monthWheelView, year == startValue.year ? startValue.month : 1,
                year == endValue.year ? endValue.month : 12);
    }

    private void updateDays() {
        int year = yearWheelView.getValue();
        int month = monthWheelView.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = year == startValue.year && month == startValue.month ? startValue.day : 1;
        int max = year == endValue.year && month == endValue.month ? endValue.day
                : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayWheelView, min, max);
    }

    /** Sets min and max in the order that never leaves min above max. */
    private static void setRange(WheelView wheel, int min, int max) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
    }

    @Override
    public void onWheelItemChanged(WheelView wheelView, int i) {
        if (wheelView == yearWheelView) {
            updateMonths();
            updateDays();
        } else if (wheelView == monthWheelView) {
            updateDays();
        }
    }

    @Override
    public void onWheelScrollEnd(WheelView wheelView, int i) {
    }

    @Override
    public void onWheelScrolling(WheelView wheelView, int i) {
    }

    @Override
    public void onWheelScrollStart(WheelView wheelView) {
    }
}
