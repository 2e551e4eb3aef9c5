package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Lunar dates worked out by hand from the table entries 0x05b52 (2023: month 2 has 30 days, then a
 * 29-day leap month 2) and 0x04b60 (2024), counting from lunar new year 2023 on 2023-01-22.
 */
public class LunarCalendarTest {
    private final LunarCalendar lunar = new LunarCalendar();

    @Test
    public void leapMonthFollowsTheMonthOfItsNumber() {
        // month 1 (29 days) from 01-22, month 2 (30) from 02-20, leap month 2 (29) from 03-22
        assertEquals("癸卯年二月三十", lunar.lunarDateString(2023, 3, 21));
        assertEquals("癸卯年闰二月初一", lunar.lunarDateString(2023, 3, 22));
        assertEquals("癸卯年闰二月廿九", lunar.lunarDateString(2023, 4, 19));
        assertEquals("癸卯年三月初一", lunar.lunarDateString(2023, 4, 20));
    }

    @Test
    public void newYearStartsTheNextLunarYear() {
        // 2023 has 13 months, 384 days: 2023-01-22 + 384 days = 2024-02-10
        assertEquals("癸卯年腊月三十", lunar.lunarDateString(2024, 2, 9));
        assertEquals("甲辰年正月初一", lunar.lunarDateString(2024, 2, 10));
        assertEquals("龙", lunar.zodiacYear(2024));
        assertEquals("兔", lunar.zodiacYear(2023));
    }
}
