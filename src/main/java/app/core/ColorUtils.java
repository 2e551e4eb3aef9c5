package app.core;

import android.graphics.Color;

import java.util.Locale;

/**
 * Forms of an ARGB colour for ColorInfo.
 */
public class ColorUtils {

    /**
     * Eight hex digits, alpha first, e.g. 0xFF3366CC gives "FF3366CC".
     */
    public static String toHexString(int color) {
        return String.format(Locale.US, "%08X", color);
    }

    /**
     * The alpha, red, green and blue parts, in that order.
     */
    public static int[] splitComponents(int color) {
        return new int[] {Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
    }
}
