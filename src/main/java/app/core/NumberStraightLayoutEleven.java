/*
 * Splits a layout into one of eleven fixed arrangements picked by the theme index given at
 * construction. layout() maps each theme from 0 to 10 to a set sequence of inherited cutStraight
 * and cutAt calls, each naming a piece index, a direction and a count or fraction. getThemeCount
 * reports 11 so callers can cover exactly these cases.
 */
package app.core;

import com.xiaopo.flying.puzzle.OooO00o;

public class NumberStraightLayoutEleven extends NumberStraightLayout {

    public NumberStraightLayoutEleven(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        // Must match the number of handled cases in layout(); a theme past the last case reaches
        // the default branch and makes no cuts.
        return 11;
    }

    @Override
    public void layout() {
        switch (theme) {
            case 0:
                cutStraight(0, 3, 1);
                break;
            case 1:
                cutStraight(0, 1, 3);
                break;
            // Cuts run from index 3 down to 0 with fractions 0.8, 0.6, 0.4, 0.2; theme 4 repeats
            // this with the fractions reversed, and themes 3 and 5 swap the two directions.
            case 2:
                cutStraight(0, 4, OooO00o.OooO00o_2.VERTICAL);
                cutAt(3, OooO00o.OooO00o_2.HORIZONTAL, 0.8f);
                cutAt(2, OooO00o.OooO00o_2.HORIZONTAL, 0.6f);
                cutAt(1, OooO00o.OooO00o_2.HORIZONTAL, 0.4f);
                cutAt(0, OooO00o.OooO00o_2.HORIZONTAL, 0.2f);
                break;
            case 3:
                cutStraight(0, 4, OooO00o.OooO00o_2.HORIZONTAL);
                cutAt(3, OooO00o.OooO00o_2.VERTICAL, 0.8f);
                cutAt(2, OooO00o.OooO00o_2.VERTICAL, 0.6f);
                cutAt(1, OooO00o.OooO00o_2.VERTICAL, 0.4f);
                cutAt(0, OooO00o.OooO00o_2.VERTICAL, 0.2f);
                break;
            case 4:
                cutStraight(0, 4, OooO00o.OooO00o_2.VERTICAL);
                cutAt(3, OooO00o.OooO00o_2.HORIZONTAL, 0.2f);
                cutAt(2, OooO00o.OooO00o_2.HORIZONTAL, 0.4f);
                cutAt(1, OooO00o.OooO00o_2.HORIZONTAL, 0.6f);
                cutAt(0, OooO00o.OooO00o_2.HORIZONTAL, 0.8f);
                break;
            case 5:
                cutStraight(0, 4, OooO00o.OooO00o_2.HORIZONTAL);
                cutAt(3, OooO00o.OooO00o_2.VERTICAL, 0.2f);
                cutAt(2, OooO00o.OooO00o_2.VERTICAL, 0.4f);
                cutAt(1, OooO00o.OooO00o_2.VERTICAL, 0.6f);
                cutAt(0, OooO00o.OooO00o_2.VERTICAL, 0.8f);
                break;
            // Themes 6 and 7 use the same index and count sequence with HORIZONTAL and VERTICAL
            // exchanged, so editing one alone breaks their symmetry.
            case 6:
                cutStraight(0, 3, OooO00o.OooO00o_2.HORIZONTAL);
                cutStraight(2, 3, OooO00o.OooO00o_2.VERTICAL);
                cutStraight(1, 2, OooO00o.OooO00o_2.VERTICAL);
                cutStraight(0, 3, OooO00o.OooO00o_2.VERTICAL);
                break;
            case 7:
                cutStraight(0, 3, OooO00o.OooO00o_2.VERTICAL);
                cutStraight(2, 3, OooO00o.OooO00o_2.HORIZONTAL);
                cutStraight(1, 2, OooO00o.OooO00o_2.HORIZONTAL);
                cutStraight(0, 3, OooO00o.OooO00o_2.HORIZONTAL);
                break;
            // Index 0 gets two horizontal cuts, 0.8 first and 0.5 after the index 1 call, so the
            // call order defines this theme, not only the set of calls.
            case 8:
                cutAt(0, OooO00o.OooO00o_2.HORIZONTAL, 0.8f);
                cutStraight(1, 5, OooO00o.OooO00o_2.VERTICAL);
                cutAt(0, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                cutAt(1, OooO00o.OooO00o_2.VERTICAL, 0.5f);
                break;
            case 9:
                cutStraight(0, 3, OooO00o.OooO00o_2.HORIZONTAL);
                cutStraight(2, 2, OooO00o.OooO00o_2.VERTICAL);
                cutStraight(1, 3, OooO00o.OooO00o_2.VERTICAL);
                cutAt(0, OooO00o.OooO00o_2.VERTICAL, 0.75f);
                cutAt(0, OooO00o.OooO00o_2.VERTICAL, 0.33333333f);
                break;
            case 10:
                // Like themes 0 and 1, passes a plain integer as the third argument, then halves
                // indices 5 and 4 vertically.
                cutStraight(0, 2, 1);
                cutAt(5, OooO00o.OooO00o_2.VERTICAL, 0.5f);
                cutAt(4, OooO00o.OooO00o_2.VERTICAL, 0.5f);
                break;
            default:
                break;
        }
    }
}
