/*
 * Defines eight ways to split an area into pieces, chosen by the theme number passed to the
 * constructor. Theme 0, and any value outside 0 to 7, cuts piece 0 into four equal parts along
 * HORIZONTAL. The other themes combine a single cut with an equal split.
 */
package app.core;

import com.xiaopo.flying.puzzle.OooO00o;

public class MultiPieceLayout extends NumberStraightLayout {
    public MultiPieceLayout(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 8;
    }

    @Override
    public void layout() {
        switch (theme) {
            case 0:
            default:
                cutEqually(0, 4, OooO00o.OooO00o_2.HORIZONTAL);
                break;
            case 1:
                cutEqually(0, 4, OooO00o.OooO00o_2.VERTICAL);
                break;
            case 2:
                cut(0, 0.5f);
                break;
            case 3:
                // Themes 3 and 5 split piece 0 into three after a 1/3 cut. Themes 4 and 6 instead
                // split piece 1 after a 2/3 cut.
                cutLine(0, OooO00o.OooO00o_2.HORIZONTAL, 1 / 3f);
                cutEqually(0, 3, OooO00o.OooO00o_2.VERTICAL);
                break;
            case 4:
                cutLine(0, OooO00o.OooO00o_2.HORIZONTAL, 2 / 3f);
                cutEqually(1, 3, OooO00o.OooO00o_2.VERTICAL);
                break;
            case 5:
                cutLine(0, OooO00o.OooO00o_2.VERTICAL, 1 / 3f);
                cutEqually(0, 3, OooO00o.OooO00o_2.HORIZONTAL);
                break;
            case 6:
                cutLine(0, OooO00o.OooO00o_2.VERTICAL, 2 / 3f);
                cutEqually(1, 3, OooO00o.OooO00o_2.HORIZONTAL);
                break;
            case 7:
                // Halves the area, then cuts piece 1 twice, at 2/3 and then at 1/3.
                cutLine(0, OooO00o.OooO00o_2.VERTICAL, 0.5f);
                cutLine(1, OooO00o.OooO00o_2.HORIZONTAL, 2 / 3f);
                cutLine(1, OooO00o.OooO00o_2.HORIZONTAL, 1 / 3f);
                break;
        }
    }
}
