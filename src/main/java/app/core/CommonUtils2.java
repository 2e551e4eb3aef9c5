/*
 * Static helpers for null-, zero- and empty-safe checks, counting numbered format placeholders in
 * text, and tinting with a color resource drawn SRC_ATOP.
 */
package app.core;

import android.content.Context;
import android.graphics.ColorFilter;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils2 {
    public static boolean hasItems(int[] list) {
        return list != null && list.length > 0;
    }

    public static boolean isPositive(int value) {
        return value > 0;
    }

    public static boolean isNonZero(int value) {
        return value != 0;
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    /**
     * Counts non-overlapping matches of a percent sign, then non-percent characters, then a digit:
     * "%1$s and %2$d" gives 2, "%d" gives 0, "50%, 3 items" gives 1. A null text throws
     * NullPointerException.
     */
    public static int countPlaceholders(String text) {
        Pattern pattern = Pattern.compile("%[^%]*\\d");
        Matcher matcher = pattern.matcher(text);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    public static ColorFilter createTintFilter(Context context, int color) {
        return BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(
                        ContextCompat.getColor(context, color),
                        BlendModeCompat.SRC_ATOP);
    }
}
