/*
 * Converts dp to whole pixels, rounding to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
 * 0.5, which truncates to 28.
 */
package com.jalmelor.edit.utils;

import android.content.Context;

/**
 * Unit conversion for view sizes.
 */
public class DimenUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
