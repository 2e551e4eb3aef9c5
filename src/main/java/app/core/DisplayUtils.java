/*
 * Reads screen size and density from the context's DisplayMetrics, and gets the status bar height
 * from ScreenUtils2.
 */
package app.core;

import android.content.Context;

public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils2.getStatusBarHeight(context);
    }

    public static int px2dp(Context context, float px) {
        // Adding 0.5 before the int cast rounds to nearest: 44 px at density 3.0 gives 14.67 + 0.5
        // = 15.17, which becomes 15.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
