/*
 * Sets or clears one bit of the window's meizuFlags field through reflection, then writes the
 * attributes back; returns true when every step succeeds.
 */
package app.core;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.reflect.Field;

/** Dark status-bar icons on Flyme, which keeps the switch in its own LayoutParams fields. */
public final class FlymeStatusBar {
    private FlymeStatusBar() {
    }

    public static boolean setDarkMode(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            Field flagField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field flagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            flagField.setAccessible(true);
            flagsField.setAccessible(true);
            // The flag is a static constant, so it is read with a null instance.
            int flag = flagField.getInt(null);
            int flags = flagsField.getInt(params);
            // Dark ORs the bit in and light masks it out, leaving every other flag as it was.
            flagsField.setInt(params, dark ? flags | flag : flags & ~flag);
            // The change only applies once the attributes are set on the window again.
            activity.getWindow().setAttributes(params);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
