/*
 * Base for layouts with a theme index; subclasses report how many themes exist.
 */
package app.core;

import android.util.Log;

/**
 * 数字布局
 */
public abstract class NumberStraightLayout extends StraightLayout {

    public int theme;

    public NumberStraightLayout(int theme) {
        // An out-of-range theme is only logged and is still stored: theme 5 with a count of 3 logs
        // "from 0 to 2" and keeps 5.
        if (theme >= getThemeCount()) {
            Log.e("NumberStraightLayout", "NumberStraightLayout: the most theme count is " + getThemeCount() + " ,you " +
                    "should let theme from 0 to " + (getThemeCount() - 1) + " .");
        }
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public abstract int getThemeCount();
}
