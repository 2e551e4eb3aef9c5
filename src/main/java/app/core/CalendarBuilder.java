/*
 * Fluent builder for a calendar picker dialog. The constructor creates one PickerConfig and stores
 * the context and selection listener in it. Each setter writes one field of that config and
 * returns the builder so calls can chain, and build wraps the same config in a CalendarDialog.
 * Setters can be called in any order, and a later call to the same setter overwrites the earlier
 * value.
 */
package app.core;

import android.content.Context;

import java.util.Calendar;

public class CalendarBuilder {
    /**
     * build hands this object itself to the dialog, not a copy.
     */
    public PickerConfig config;

    public CalendarBuilder(Context context, OptionsSelectListener optionsSelectListener) {
        // Context and listener are stored only here; no setter in this builder changes them later.
        config = new PickerConfig(2);
        config.context = context;
        config.optionsListener = optionsSelectListener;
    }

    public CalendarBuilder setShowToday(boolean showToday) {
        config.showToday = showToday;
        return this;
    }

    /**
     * Each call creates a new CalendarDialog over this builder's current config object.
     */
    public CalendarDialog build() {
        return new CalendarDialog(this.config);
    }

    public CalendarBuilder setSingleChoice(boolean singleChoice) {
        this.config.singleChoice = singleChoice;
        return this;
    }

    public CalendarBuilder setShowWeekBar(boolean weekBar) {
        this.config.showWeekBar = weekBar;
        return this;
    }

    public CalendarBuilder setThemeColor(int color) {
        this.config.themeColor = color;
        return this;
    }

    /**
     * Writes titleText; setCustomText writes the separate title field, so the two do not overwrite
     * each other.
     */
    public CalendarBuilder setTitle(String txt) {
        this.config.titleText = txt;
        return this;
    }

    public CalendarBuilder setMaxCount(int maxCount) {
        this.config.maxCount = maxCount;
        return this;
    }

    /**
     * This is stored as config.currentDate, not as a range bound; setDateRange sets startDate and
     * endDate.
     */
    public CalendarBuilder setSelectedDate(Calendar calendar) {
        this.config.currentDate = calendar;
        return this;
    }

    /**
     * Arguments map in order to the year, month, day, hour, minute and second labels.
     */
    public CalendarBuilder setLabels(String labelYear, String labelMonth, String labelDay,String labelHours,String labelMinute,String labelSecond) {
        this.config.yearLabel = labelYear;
        this.config.monthLabel = labelMonth;
        this.config.dayLabel = labelDay;
        this.config.hourLabel = labelHours;
        this.config.minuteLabel = labelMinute;
        this.config.secondLabel = labelSecond;
        return this;
    }

    public CalendarBuilder setDateRange(Calendar startDate, Calendar endDate) {
        this.config.startDate = startDate;
        this.config.endDate = endDate;
        return this;
    }
    public CalendarBuilder setTextSize(int textSize) {
        this.config.textSize = textSize;
        return this;
    }
    public CalendarBuilder setCornerRadius(int cornerRadius) {
        this.config.cornerRadius = cornerRadius;
        return this;
    }
    public CalendarBuilder setBackgroundColor(int backgroundColor) {
        this.config.backgroundColor = backgroundColor;
        return this;
    }

    public CalendarBuilder setConfirmText(String confirmText) {
        this.config.confirmText = confirmText;
        return this;
    }
    public CalendarBuilder setTextColor(int textColor) {
        // Maps to textColorCenter only, not to a general text color field.
        this.config.textColorCenter = textColor;
        return this;
    }
    public CalendarBuilder setRowHeight(int rowHeightDp) {
        // The value is stored as given; the parameter name says dp, but no conversion happens
        // here.
        this.config.rowHeight = rowHeightDp;
        return this;
    }

    public CalendarBuilder setEnabledWeeks(boolean[] enabledWeeks) {
        // The array is stored by reference in enabledFields, so later changes to the caller's
        // array show through.
        this.config.enabledFields = enabledWeeks;
        return this;
    }

    public CalendarBuilder setCustomText(String custompText) {
        this.config.title = custompText;
        return this;
    }
}
