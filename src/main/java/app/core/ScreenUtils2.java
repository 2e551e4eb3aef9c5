/*
 * Reads screen sizes from the context's display metrics to size a splash ad, either in pixels or
 * in dp by dividing by density.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the splash ad.
 */
public class ScreenUtils2 {

    public static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Screen width in dp. */
    public static float getDensityWidth(Context context) {
        DisplayMetrics dm = metrics(context);
        return dm.widthPixels / dm.density;
    }

    public static int getScreenHeightPx(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * Returns the same value as getScreenHeightPx, the full display height in pixels.
     */
    public static int getScreenHeight(Context context) {
        return getScreenHeightPx(context);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
        // found, and the height is then taken as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Height below the status bar, in dp. */
    public static float getSplashHeightDp(Context context, int statusBarHeight) {
        DisplayMetrics dm = metrics(context);
        // Example: 2340 px high, an 80 px status bar and density 3 give (2340 - 80) / 3 ≈ 753.3
        // dp.
        return (dm.heightPixels - statusBarHeight) / dm.density;
    }
}
