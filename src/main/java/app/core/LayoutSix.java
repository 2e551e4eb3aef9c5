package app.core;

import com.xiaopo.flying.puzzle.OooO00o;

/**
 * Six pieces: a 2 x 3 or 3 x 2 grid, one large piece with five around it, or rows of one, two and three.
 */
public class LayoutSix extends NumberStraightLayout {

    public LayoutSix(int theme) {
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
                cutEqual(0, 2, 1);
                break;
            case 1:
                cutEqual(0, 1, 2);
                break;
            case 2:
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 2 / 3f);
                connect(1, 3, OooO00o.OooO00o_2.VERTICAL);
                split(0, OooO00o.OooO00o_2.VERTICAL, 2 / 3f);
                connect(1, 2, OooO00o.OooO00o_2.HORIZONTAL);
                break;
            case 3:
                connect(0, 3, OooO00o.OooO00o_2.HORIZONTAL);
                connect(2, 3, OooO00o.OooO00o_2.VERTICAL);
                connect(1, 2, OooO00o.OooO00o_2.VERTICAL);
                break;
        }
    }
}
