package app.core;

import com.xiaopo.flying.puzzle.OooO00o;

/**
 * Two pieces of a quarter and three quarters, stacked or side by side.
 */
public class LayoutTwo extends NumberStraightLayout {

    public LayoutTwo(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 4;
    }

    @Override
    public void layout() {
        // Theme values outside the cases fall back to theme 0's layout.
        switch (theme) {
            case 0:
            default:
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 0.25f);
                break;
            case 1:
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 0.75f);
                break;
            case 2:
                split(0, OooO00o.OooO00o_2.VERTICAL, 0.25f);
                break;
            case 3:
                split(0, OooO00o.OooO00o_2.VERTICAL, 0.75f);
                break;
        }
    }
}
