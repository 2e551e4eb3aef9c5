/*
 * Controls how an Activity's status bar and navigation bar look, including vendor-specific dark
 * status bar icons and immersive full-screen modes. One shared instance from getInstance caches
 * whether a navigation bar exists. enterImmersive, exitImmersive and setTranslucentStatusBar
 * branch on that cached answer: without a navigation bar they change window flags, and with one
 * they set system UI visibility on the given root view. setStatusBarDarkMode chooses a path by
 * checking the build display string first, then a system property read through getprop, and
 * otherwise falls back to setFullScreenLayout.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ImmersiveHelper {

    public static ImmersiveHelper instance;
    /**
     * Stays null until the first hasNavigationBar call, then holds that answer for every later
     * call on this instance, whichever activity is passed.
     */
    public Boolean navBarPresent = null;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static ImmersiveHelper getInstance() {
        if (instance == null) {
            synchronized (ImmersiveHelper.class) {
                if (instance == null) {
                    instance = new ImmersiveHelper();
                }
            }
        }
        return instance;
    }

    public final void setFullScreenLayout(Activity activity, boolean fullScreen) {
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        int flags = 1 << 13;
        // When true, the final call replaces every existing visibility bit with only this one bit.
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            // When false, other bits are kept and only this bit is cleared, for example 0x2004
            // becomes 0x0004.
            flags = decorView.getSystemUiVisibility() & ~flags;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension is not found, which sends control to the
        // density-based fallback.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            // Fallback of 23 dp rounded to the nearest pixel: density 2.0 gives 46.5, truncated to
            // 46.
            result = (int) (23 * context.getResources().getDisplayMetrics().density + 0.5f);
        }
        return result;
    }

    public final String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // Only the first output line is used; readLine gives null when getprop prints nothing,
            // so callers see null for empty output as well as for an IOException.
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        return line;
    }

    public boolean hasNavigationBar(Activity activity) {
        if (navBarPresent == null) {
            // A real display taller than the app area means a navigation bar takes up space.
            int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(realDisplayMetrics);
            int realHeightPixels = realDisplayMetrics.heightPixels;
            // Equal heights give false; the value is computed once and never refreshed.
            navBarPresent = (realHeightPixels - heightPixels) > 0;
        }
        return navBarPresent;
    }

    public final boolean isFlyme() {
        String displayId = Build.DISPLAY;
        if (!TextUtils.isEmpty(displayId) && displayId.contains("Flyme")) {
            String[] displayIdArray = displayId.split(" ");
            for (String temp : displayIdArray) {
                // Accepts a space-separated token such as "5.1.2A": a leading digit 4 to 9, a dot,
                // at least one group of digits ending in a dot, then any non-space characters.
                // "5.1" fails because its second group has no trailing dot, and "3.0.1" fails on
                // the leading digit.
                if (temp.matches("^[4-9]\\.(\\d+\\.)+\\S*")) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void setFullScreenFlag(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // lp and params are the same object, and setAttributes is what applies the changed flags
        // to the window.
        WindowManager.LayoutParams lp = params;
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(params);
    }

    public final boolean isMiui() {
        String versionCode = getSystemProperty("ro.miui.ui.version.code");
        if (TextUtils.isEmpty(versionCode)) {
            return false;
        }
        try {
            // A non-numeric value throws NumberFormatException, which is caught so the method
            // returns false.
            int miuiVersionCode = Integer.parseInt(versionCode);
            if (miuiVersionCode >= 4) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public void setStatusBarDarkMode(Activity activity, boolean isFullscreen) {
        // The Flyme check reads a build constant, while isMiui starts a getprop process on every
        // call, so the order keeps the cheaper check first.
        if (isFlyme()) {
            FlymeStatusBar.setDarkMode(activity, isFullscreen);
        } else if (isMiui()) {
            setMiuiStatusBarDarkMode(activity, isFullscreen);
        } else {
            setFullScreenLayout(activity, isFullscreen);
        }
    }

    public final void setMiuiStatusBarDarkMode(Activity activity, boolean isFullscreen) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            // Reflection throws if this class or field is absent; the exception is caught and
            // printed, and the method continues.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The first argument is darkModeFlag when isFullscreen is true and 0 otherwise; the
            // second is always darkModeFlag.
            extraFlagField.invoke(activity.getWindow(), isFullscreen ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the reflection above failed, so the light status bar bit is still
        // updated.
        setFullScreenLayout(activity, isFullscreen);
    }

    public final void clearFullScreenFlag(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        WindowManager.LayoutParams lp = params;
        lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(params);
    }

    public void enterImmersive(Activity activity, View rootView) {
        // Without a navigation bar only the window flag changes and rootView is not touched.
        if (!hasNavigationBar(activity)) {
            setFullScreenFlag(activity);
            return;
        }

        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LOW_PROFILE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        rootView.setSystemUiVisibility(flag);
    }

    public void exitImmersive(Activity activity, View rootView) {
        if (!hasNavigationBar(activity)) {
            clearFullScreenFlag(activity);
            return;
        }
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public void setTranslucentStatusBar(Activity activity, View rootView) {
        if (!hasNavigationBar(activity)) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            // Replaces all of the root view's visibility flags with this single flag.
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            rootView.setSystemUiVisibility(flag);
        }
    }

}
