/*
 * Sets status and navigation bar colors and layout flags on an Activity window.
 * applyStatusBarStyle picks a branch from the two light flags, clears the translucent flags and
 * hands layout work to StatusBarHelper. It then enables system bar backgrounds and sets both
 * colors. setStatusBarStyle is its shortcut with both flags false. setImmersiveLayout instead lays
 * content under a transparent status bar and chooses dark or light status icons.
 */
package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

/**
 * <pre>
 *     desc   : 状态栏相关
 * </pre>
 */
public class StatusBarUtils {

    public static void setStatusBarStyle(AppCompatActivity activity,int statusBarColor,int navigationBarColor, boolean needOffsetView) {
        // Both flags false selects a branch that requests FEATURE_NO_TITLE, so this must run
        // before setContentView.
        applyStatusBarStyle(activity, false, false, statusBarColor, navigationBarColor, needOffsetView);
    }

    /**
     * @param isLightStatusBar   是否沉浸式状态栏
     * @param isLightNavigationBar 是否沉浸式导航栏
     * @param statusBarColor  状态栏颜色
     * @param navigationBarColor  导航栏颜色
     * @param needOffsetView     是否layout需要向下偏移
     */
    public static void applyStatusBarStyle(AppCompatActivity activity,boolean isLightStatusBar, boolean isLightNavigationBar,
                                           int statusBarColor,int navigationBarColor, boolean needOffsetView) {
        try {
            Window window = activity.getWindow();
            if(isLightStatusBar && isLightNavigationBar){
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                // The fourth argument is true exactly when the requested status bar color is
                // Color.TRANSPARENT.
                StatusBarHelper.applyStatusBar(activity,true,true,statusBarColor==Color.TRANSPARENT,needOffsetView);
            }else if(!isLightStatusBar && !isLightNavigationBar){
                // requestFeature throws once content has been added; the catch below then prints
                // the trace and skips the color steps that follow.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                StatusBarHelper.applyStatusBar(activity,false,false,statusBarColor==Color.TRANSPARENT,needOffsetView);
            }else if(!isLightStatusBar && isLightNavigationBar){
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                StatusBarHelper.applyStatusBar(activity,false,true,statusBarColor==Color.TRANSPARENT,needOffsetView);
            }else {
                // A light status bar with a non-light navigation bar leaves the window unchanged.
                return;
            }
            // The bar colors take effect only with this flag set and the translucent flags
            // cleared, which each branch did above.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navigationBarColor);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置全面屏
     *
     * @param activity 需要沉浸式的Activity
     * @param isDarkFonts 字体是否深色
     */
    public static void setImmersiveLayout(Activity activity, boolean isDarkFonts) {
        Window window = activity.getWindow();
        // 1.设置边到边（沉浸式）
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);

        // 2. 设置文字颜色
        if (isDarkFonts) {
            // 深色字体（状态栏显示黑色文字）
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | // 状态栏图标变深色
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | // 内容可延伸到状态栏后
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            // 浅色字体（状态栏显示白色文字，需背景为深色）
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | // 强制边到边
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // 3.内容安全区域适配（允许内容延伸到状态栏）
        final View contentView =((ViewGroup)window.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the content frame is the view given to setContentView; it is null if
        // none has been set, and then only the window flags change.
        if(contentView!=null) {
            contentView.setFitsSystemWindows(false);
            // Asks for insets to be dispatched again so the changed fitsSystemWindows takes
            // effect.
            ViewCompat.requestApplyInsets(contentView);
        }
    }

}
