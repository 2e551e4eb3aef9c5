package app.core;

import com.xiaopo.flying.puzzle.OooO00o;

public class PuzzleLayoutTwo extends PuzzleLayoutBase {

    public PuzzleLayoutTwo(int theme) {
        super(theme);
    }

    @Override
    public int getPieceCount() {
        return 2;
    }

    /** Themes 0 and 1 each add one slant line: across (top and bottom) or down (left and right). */
    @Override
    public void layout() {
        switch (theme) {
            case 0:
                addSlantLine(0, OooO00o.OooO00o_2.HORIZONTAL, 0.56f, 0.44f);
                break;
            case 1:
                addSlantLine(0, OooO00o.OooO00o_2.VERTICAL, 0.56f, 0.44f);
                break;
        }
    }
}
