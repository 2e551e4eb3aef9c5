package app.core;

import com.xiaopo.flying.puzzle.OooO00o;

public class PuzzleLayoutFour extends PuzzleLayoutBase {

    public PuzzleLayoutFour(int theme) {
        super(theme);
    }

    @Override
    public int getPieceCount() {
        return 4;
    }

    /**
     * Themes 0 to 3 each add three lines for four areas. The first line leaves areas 0 and 1; the
     * second splits area 0, so the third cuts what was area 1, now at index 2.
     */
    @Override
    public void layout() {
        switch (theme) {
            case 0:
                addLine(0, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                addSlantLine(0, OooO00o.OooO00o_2.VERTICAL, 0.56f, 0.44f);
                addSlantLine(2, OooO00o.OooO00o_2.VERTICAL, 0.44f, 0.56f);
                break;
            case 1:
                addLine(0, OooO00o.OooO00o_2.VERTICAL, 0.5f);
                addSlantLine(0, OooO00o.OooO00o_2.HORIZONTAL, 0.56f, 0.44f);
                addSlantLine(2, OooO00o.OooO00o_2.HORIZONTAL, 0.44f, 0.56f);
                break;
            case 2:
                addSlantLine(0, OooO00o.OooO00o_2.VERTICAL, 0.56f, 0.44f);
                addSlantLine(0, OooO00o.OooO00o_2.HORIZONTAL, 0.44f, 0.56f);
                addSlantLine(2, OooO00o.OooO00o_2.HORIZONTAL, 0.56f, 0.44f);
                break;
            case 3:
                addLine(0, OooO00o.OooO00o_2.HORIZONTAL, 0.5f);
                addSlantLine(0, OooO00o.OooO00o_2.HORIZONTAL, 0.56f, 0.44f);
                addSlantLine(2, OooO00o.OooO00o_2.HORIZONTAL, 0.44f, 0.56f);
                break;
        }
    }
}
