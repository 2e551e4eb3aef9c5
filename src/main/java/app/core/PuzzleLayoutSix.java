/*
 * Six-piece puzzle layout whose theme, from 0 to 5, picks two dividing lines: a straight middle
 * line plus a slanted one, or two slanted lines. Any other theme value matches no case and adds no
 * lines.
 */
package app.core;

import com.xiaopo.flying.puzzle.OooO00o;

public class PuzzleLayoutSix extends PuzzleLayoutBase{

    public PuzzleLayoutSix(int theme) {
        super(theme);
    }

    @Override
    public int getPieceCount() {
        return 6;
    }

    @Override
    public void layout() {
        switch (theme) {
            case 0:
                // 0.5 puts the straight line halfway; the slant line's two positions, 0.56 and
                // 0.44, differ, so it runs at an angle.
                addLine(0, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                addSlantLine(0, OooO00o.OooO00o_2.VERTICAL, 0.56f, 0.44f);
                break;
            case 1:
                addLine(0, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                addSlantLine(1, OooO00o.OooO00o_2.VERTICAL, 0.56f, 0.44f);
                break;
            case 2:
                addLine(0, OooO00o.OooO00o_2.VERTICAL, 0.5f);
                addSlantLine(0, OooO00o.OooO00o_2.HORIZONTAL, 0.56f, 0.44f);
                break;
            case 3:
                addLine(0, OooO00o.OooO00o_2.VERTICAL, 0.5f);
                addSlantLine(1, OooO00o.OooO00o_2.HORIZONTAL, 0.56f, 0.44f);
                break;
            case 4:
                // Both lines are slanted here, the horizontal one tilting the opposite way, from
                // 0.44 to 0.56.
                addSlantLine(0, OooO00o.OooO00o_2.HORIZONTAL, 0.44f, 0.56f);
                addSlantLine(0, OooO00o.OooO00o_2.VERTICAL, 0.56f, 0.44f);
                break;
            case 5:
                addSlantLine(0, OooO00o.OooO00o_2.VERTICAL, 0.56f, 0.44f);
                addSlantLine(1, OooO00o.OooO00o_2.HORIZONTAL, 0.44f, 0.56f);
                break;
        }
    }
}
