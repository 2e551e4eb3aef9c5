package app.core;

import com.xiaopo.flying.puzzle.OooO00o;
import com.xiaopo.flying.puzzle.slant.OooO0OO;

/**
 * A numbered slant layout: theme picks its cuts; lines may lean (addSlantLine).
 */
public abstract class PuzzleLayoutBase extends OooO0OO {
    public int theme;

    public PuzzleLayoutBase(int theme) {
        this.theme = theme;
    }

    public abstract int getPieceCount();

    /** A straight line of the direction across area position at ratio. */
    protected void addLine(int position, OooO00o.OooO00o_2 direction, float ratio) {
        OooO0Oo(position, direction, ratio);
    }

    /** A leaning line of the direction across area position, from startRatio to endRatio. */
    protected void addSlantLine(int position, OooO00o.OooO00o_2 direction, float startRatio, float endRatio) {
        cut(position, direction, startRatio, endRatio);
    }
}
