/*
 * A day value with a 1-based month. It can be built from a Calendar, from today, or from today
 * plus some years, and converted back to the timestamp of that day's midnight. equals, hashCode
 * and toString depend only on year, month and day.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Objects;

public class SimpleDate implements Serializable {

    /**
     * 年
     */
    public int year;
    /**
     * 月
     */
    public int month;
    /**
     * 日
     */
    public int day;

    public static SimpleDate of(int year, int month, int day) {
        SimpleDate date = new SimpleDate();
        date.setYear(year);
        date.setMonth(month);
        date.setDay(day);
        return date;
    }

    /**
     * 通过 日历构建日期对象
     */
    public static SimpleDate fromCalendar(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January's 0 becomes 1 here.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return SimpleDate.of(year, month, day);
    }

    public static SimpleDate today() {
        Calendar calendar = Calendar.getInstance();
        return fromCalendar(calendar);
    }


    public static SimpleDate fromNowPlusYears(int years) {
        Calendar calendar = Calendar.getInstance();
        // A negative count moves back in time. Calendar.add clamps the day when the target month
        // is shorter, so February 29 becomes February 28 in a non-leap year.
        calendar.add(Calendar.YEAR, years);
        return fromCalendar(calendar);
    }

    /**
     * 获取该日期零点的时间戳
     */
    public long toMillis() {
        Calendar calendar = Calendar.getInstance();
        // Month is shifted back to Calendar's 0-based form. The default lenient Calendar rolls
        // out-of-range fields over, so month 13 gives January of the next year. The time is
        // midnight in the default time zone.
        calendar.set(year, month - 1, day, 0, 0, 0);
        // The six-field set leaves the milliseconds from getInstance in place, so they are cleared
        // here.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a subclass instance never equals a SimpleDate.
        if (o == null || getClass() != o.getClass()) return false;
        SimpleDate that = (SimpleDate) o;
        if (year != that.year) return false;
        if (month != that.month) return false;
        return day == that.day;
    }

    @Override
    public int hashCode() {
        return Objects.hash(year, month, day);
    }

    @NonNull
    @Override
    public String toString() {
        // Fields are printed without zero padding, so month 3 and day 5 end the string as -3-5.
        return year + "-" + month + "-" + day;
    }
}
