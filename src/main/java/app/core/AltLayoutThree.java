/*
 * Cuts the frame into three pieces under six themes, picked by theme number, with any other number
 * using theme 0.
 */
package app.core;

import com.xiaopo.flying.puzzle.OooO00o;

/**
 * Three pieces: three rows or columns, or one half beside (or over) two quarters.
 */
public class AltLayoutThree extends NumberStraightLayout {

    public AltLayoutThree(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        // Valid theme numbers are 0 to 5.
        return 6;
    }

    @Override
    public void layout() {
        // Theme values outside the cases fall back to theme 0's layout.
        switch (theme) {
            case 0:
            default:
                // Themes 0 and 1 make one connect call on piece 0 with a count of 3 and differ
                // only in direction.
                connect(0, 3, OooO00o.OooO00o_2.HORIZONTAL);
                break;
            case 1:
                connect(0, 3, OooO00o.OooO00o_2.VERTICAL);
                break;
            case 2:
                // Themes 2 and 3 split piece 0 at 0.5 horizontally, then split piece 1 or piece 0
                // vertically; themes 4 and 5 do the same with the two directions swapped.
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                split(1, OooO00o.OooO00o_2.VERTICAL, 0.5f);
                break;
            case 3:
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                split(0, OooO00o.OooO00o_2.VERTICAL, 0.5f);
                break;
            case 4:
                split(0, OooO00o.OooO00o_2.VERTICAL, 0.5f);
                split(1, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                break;
            case 5:
                split(0, OooO00o.OooO00o_2.VERTICAL, 0.5f);
                split(0, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                break;
        }
    }
}
