package app.core;

import com.xiaopo.flying.puzzle.OooO00o;

/**
 * Nine pieces: a 3 x 3 grid, or rows (columns) of two, three and four.
 */
public class LayoutNine extends NumberStraightLayout {

    public LayoutNine(int theme) {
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
                cutEqual(0, 2, 2);
                break;
            case 1:
                connect(0, 3, OooO00o.OooO00o_2.HORIZONTAL);
                connect(2, 4, OooO00o.OooO00o_2.VERTICAL);
                connect(1, 3, OooO00o.OooO00o_2.VERTICAL);
                connect(0, 2, OooO00o.OooO00o_2.VERTICAL);
                break;
            case 2:
                connect(0, 3, OooO00o.OooO00o_2.VERTICAL);
                connect(2, 4, OooO00o.OooO00o_2.HORIZONTAL);
                connect(1, 3, OooO00o.OooO00o_2.HORIZONTAL);
                connect(0, 2, OooO00o.OooO00o_2.HORIZONTAL);
                break;
        }
    }
}
