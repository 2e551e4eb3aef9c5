/*
 * Static checks that keep work away from an Activity that is finishing or destroyed, including one
 * found behind a ContextWrapper.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

/**
 * {@link ActivityUtils2} Activity工具类
 * 提供 Activity 状态检查和 Fragment 查找相关的工具方法
 */
public class ActivityUtils2 {

    /** 检查给定的 Context　是否有效，即 Activity 未被销毁 */
    public static boolean isContextValid(Context context) {
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            // Only one level of wrapping is unwrapped; any other Context, such as an application
            // context, falls through to true.
            if (wrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) wrapper.getBaseContext();
                return !isActivityDestroyed(activity);
            }
        }
        return true;
    }

    /** 检查 Activity 是否为 null、正在结束或已经销毁 */
    public static boolean isActivityDestroyed(final Activity activity) {
        if (activity == null){
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** Activity 未销毁且找不到指定 tag 的 Fragment 时返回 true */
    public static boolean hasNoFragmentWithTag(FragmentActivity activity, String tag) {
        // A finishing or destroyed Activity yields false, so true always means a live Activity
        // with no Fragment under that tag.
        if (isActivityDestroyed(activity)) {
            return false;
        }
        return activity.getSupportFragmentManager().findFragmentByTag(tag) == null;
    }
}
