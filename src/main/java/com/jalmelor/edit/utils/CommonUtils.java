/*
 * Measures text length where characters coded 1 to 126 count as half and every other character
 * counts as one, then rounds the sum.
 */
package com.jalmelor.edit.utils;

/**
 * <pre>
 *
 *     desc   : 常用工具类
 * </pre>
 */
public class CommonUtils {
    private static String TAG = CommonUtils.class.getSimpleName();
    private static final int KEY_PREVENT_TS = -20000;
    private static long lastClickTime;
    private static int lastClickViewId;



    public static long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            // Example: "ab中" gives 0.5 + 0.5 + 1 = 2; "a" gives 0.5, which Math.round turns into
            // 1. Codes 0 and 127 count as full.
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

}
