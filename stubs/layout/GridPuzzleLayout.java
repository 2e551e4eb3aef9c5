package layout;

import app.core.StraightLayout;

import com.xiaopo.flying.puzzle.OooO00o;

/**
 * Stands in for the straight (grid) layout of the puzzle library com.xiaopo.flying.puzzle (obfuscated build, not
 * served), whose cuts a saved layout replays under these names. They are the cuts of the app's
 * {@link StraightLayout}: a line at a ratio, a cross, a grid, equal parts, the pinwheel.
 */
public abstract class GridPuzzleLayout extends StraightLayout {

    protected void MoveLine(int position, OooO00o.OooO00o_2 direction, float ratio) {
        split(position, direction, ratio);
    }

    protected void ParallelMoveLine(int position, float ratio) {
        splitLineTwice(position, ratio, ratio);
    }

    protected void SplitLine(int position, int hLines, int vLines) {
        cutEqual(position, hLines, vLines);
    }

    protected void AddLine(int position, int parts, OooO00o.OooO00o_2 direction) {
        connect(position, parts, direction);
    }

    protected void Eliminate_line(int position) {
        cross(position);
    }
}
