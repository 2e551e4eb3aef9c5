/*
 * Sets an activity's system-bar look in one call by rewriting the decor view's system UI flags and
 * the content root's fits-system-windows setting.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** System-bar icon colours, a transparent status bar's layout, and the content's offset below it. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void applyStatusBar(Activity activity, boolean lightStatusBar, boolean lightNavigationBar,
                                      boolean transparentStatusBar, boolean offsetView) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Each light flag is set or cleared explicitly, so false undoes an earlier light setting
        // and leaves the other flags as they were.
        flags = lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        flags = lightNavigationBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        if (transparentStatusBar) {
            // Lets content draw under the status bar; these flags are only ever added, so a later
            // call with false does not remove them.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decorView.setSystemUiVisibility(flags);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the first child of the content frame changes; with offsetView true it pads itself
        // below the system bars.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(offsetView);
        }
    }
}
