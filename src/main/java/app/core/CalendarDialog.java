/*
 * Builds a dialog of six date and time wheels from a PickerConfig and keeps them consistent as
 * they turn. The constructor reads the start and end limits into year..second arrays with months
 * counted from 1. It points every wheel's change listener at applyRanges, then seeds the wheels
 * from currentDate or now through that same method, so applyRanges is the one place that sets
 * ranges and values. getCalendar rebuilds a Calendar from the wheels, and confirm passes it to
 * optionsListener before closing.
 */
package app.core;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.R;

import java.util.Calendar;

import picker.CalendarPicker;

/**
 * Date and time wheels built from a PickerConfig: the fields that enabledFields turns on, each with
 * its label, kept inside startDate..endDate and starting at currentDate. Confirm hands the picked
 * date to optionsListener and closes the dialog.
 */
public class CalendarDialog extends CalendarPicker {
    /**
     * The six arrays share one index order: 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second.
     */
    private static final int[] WHEEL_IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] LABEL_IDS = {R.id.label_year, R.id.label_month, R.id.label_day, R.id.label_hour, R.id.label_min, R.id.label_second};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] LOWEST = {1900, 1, 1, 0, 0, 0};
    private static final int[] HIGHEST = {2100, 12, 31, 23, 59, 59};

    public PickerConfig config;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] start;
    private final int[] end;

    public CalendarDialog(PickerConfig config) {
        super(config.context, config.layoutRes);
        this.config = config;
        // Without a start or end date the limits are 1900-01-01 00:00:00 and 2100-12-31 23:59:59.
        start = config.startDate != null ? fieldsOf(config.startDate) : LOWEST.clone();
        end = config.endDate != null ? fieldsOf(config.endDate) : HIGHEST.clone();
        contentView.setBackgroundColor(config.backgroundColor);
        String[] labels = {config.yearLabel, config.monthLabel, config.dayLabel, config.hourLabel, config.minuteLabel, config.secondLabel};
        for (int i = 0; i < wheels.length; i++) {
            // Hidden fields still hold a wheel value, so values() and getCalendar always see all
            // six fields.
            int visibility = config.enabledFields[i] ? View.VISIBLE : View.GONE;
            wheels[i] = contentView.findViewById(WHEEL_IDS[i]);
            wheels[i].setVisibility(visibility);
            wheels[i].setWrapSelectorWheel(config.cyclic);
            // Any change re-runs applyRanges on the current values, so later fields are clamped
            // again; for example, turning the month from March to February moves day 31 down to 28
            // or 29.
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> applyRanges(values()));
            TextView label = contentView.findViewById(LABEL_IDS[i]);
            label.setVisibility(visibility);
            label.setText(labels[i]);
            if (config.textColorCenter != 0) label.setTextColor(config.textColorCenter);
            if (config.textSize > 0) label.setTextSize(config.textSize);
        }
        // Seeding through applyRanges clamps the start date into the start..end range before the
        // wheels show it.
        applyRanges(fieldsOf(config.currentDate != null ? config.currentDate : Calendar.getInstance()));

        TextView title = contentView.findViewById(R.id.tvTitle);
        title.setText(config.title);
        TextView cancel = contentView.findViewById(R.id.btnCancel);
        TextView submit = contentView.findViewById(R.id.btnSubmit);
        if (config.cancelText != null) cancel.setText(config.cancelText);
        if (config.confirmText != null) submit.setText(config.confirmText);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            if (config.optionsListener != null) config.optionsListener.onOptionsSelect(getCalendar().getTime(), v);
            dismiss();
        });
    }

    /**
     * The date the wheels show now.
     */
    public Calendar getCalendar() {
        int[] values = values();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The wheels hold months 1..12 while Calendar counts from 0; clear() leaves the
        // milliseconds at 0.
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return calendar;
    }

    private int[] values() {
        int[] values = new int[wheels.length];
        for (int i = 0; i < wheels.length; i++) values[i] = wheels[i].getValue();
        return values;
    }

    /**
     * Sets each wheel's range from the fields before it: a field is bounded by startDate (endDate)
     * only while every earlier field equals startDate's (endDate's); the day ends with the month.
     */
    private void applyRanges(int[] values) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < wheels.length; i++) {
            // The day's top uses the year and month already clamped earlier in this loop, e.g.
            // 2024 and 2 give 29.
            int highest = i == 2 ? daysInMonth(values[0], values[1]) : HIGHEST[i];
            // With start 2020-05-10, year 2020 keeps the month at 5 or more, and while the month
            // is 5 the day stays at 10 or more; month 6 frees the day down to 1.
            int min = atStart ? start[i] : LOWEST[i];
            int max = atEnd ? Math.min(end[i], highest) : highest;
            int value = Math.max(min, Math.min(max, values[i]));
            // Dropping the minimum to 0 before setting the maximum keeps min no higher than max
            // between the calls, whichever way the range moves.
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(max);
            wheels[i].setMinValue(min);
            wheels[i].setValue(value);
            values[i] = value;
            // Once a field differs from a limit, every later field uses the full LOWEST..HIGHEST
            // range on that side.
            atStart &= value == start[i];
            atEnd &= value == end[i];
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int[] fieldsOf(Calendar calendar) {
        int[] fields = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) fields[i] = calendar.get(FIELDS[i]);
        // Calendar months start at 0, while the wheels and limit arrays use 1..12.
        fields[1] += 1;
        return fields;
    }
}
