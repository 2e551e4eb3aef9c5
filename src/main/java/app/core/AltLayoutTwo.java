package app.core;

import com.xiaopo.flying.puzzle.OooO00o;

/**
 * Two pieces: halves, thirds and two thirds, stacked or side by side.
 */
public class AltLayoutTwo extends NumberStraightLayout {

    public AltLayoutTwo(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 6;
    }

    @Override
    public void layout() {
        // Theme values outside the cases fall back to theme 0's layout.
        switch (theme) {
            case 0:
            default:
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                break;
            case 1:
                split(0, OooO00o.OooO00o_2.VERTICAL, 0.5f);
                break;
            case 2:
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 1 / 3f);
                break;
            case 3:
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 2 / 3f);
                break;
            case 4:
                split(0, OooO00o.OooO00o_2.VERTICAL, 1 / 3f);
                break;
            case 5:
                split(0, OooO00o.OooO00o_2.VERTICAL, 2 / 3f);
                break;
        }
    }
}
