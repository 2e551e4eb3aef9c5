package app.core;

import com.xiaopo.flying.puzzle.OooO00o;

/**
 * Seven pieces: rows of three, one and three, or columns of the same.
 */
public class LayoutSeven extends NumberStraightLayout {

    public LayoutSeven(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 3;
    }

    @Override
    public void layout() {
        // Theme values outside the cases fall back to theme 0's layout.
        switch (theme) {
            case 0:
            default:
                connect(0, 3, OooO00o.OooO00o_2.HORIZONTAL);
                connect(2, 3, OooO00o.OooO00o_2.VERTICAL);
                connect(0, 3, OooO00o.OooO00o_2.VERTICAL);
                break;
            case 1:
                connect(0, 3, OooO00o.OooO00o_2.VERTICAL);
                connect(2, 3, OooO00o.OooO00o_2.HORIZONTAL);
                connect(0, 3, OooO00o.OooO00o_2.HORIZONTAL);
                break;
            case 2:
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                connect(1, 4, OooO00o.OooO00o_2.VERTICAL);
                connect(0, 3, OooO00o.OooO00o_2.VERTICAL);
                break;
        }
    }
}
