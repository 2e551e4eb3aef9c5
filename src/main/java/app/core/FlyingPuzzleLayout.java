/*
 * Puzzle layout offering six themes; layout makes one cutStraight or cutEqual call per theme,
 * always with first argument 0.
 */
package app.core;

import com.xiaopo.flying.puzzle.OooO00o;

public class FlyingPuzzleLayout extends NumberStraightLayout {

    public FlyingPuzzleLayout(int theme) {
        super(theme);
    }


    @Override
    public int getThemeCount() {
        return 6;
    }

    @Override
    public void layout() {
        // Themes outside 0 to 5 fall into the default branch and get the same cut as theme 0.
        switch (theme) {
            case 0:
            default:
                cutStraight(0, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                break;
            case 1:
                cutStraight(0, OooO00o.OooO00o_2.VERTICAL, 0.5f);
                break;
            case 2:
                cutStraight(0, 0.5f);
                break;
            case 3:
                cutEqual(0, 2, 1);
                break;
            case 4:
                cutEqual(0, 1, 2);
                break;
            case 5:
                cutEqual(0, 2, 2);
                break;

        }
    }


}
