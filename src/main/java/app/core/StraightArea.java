/*
 * Describes one rectangular cell of a straight puzzle layout by its four boundary lines. It
 * derives the edges, size, drawing rectangle, rounded path and hit test from the lines' current
 * coordinates on every call.
 */
package app.core;

import android.graphics.Path;
import android.graphics.RectF;

import com.xiaopo.flying.puzzle.PuzzleLayout;

/**
 * An area of a straight layout: the rectangle between its four lines (vertical left and right, horizontal top and
 * bottom).
 */
public class StraightArea implements PuzzleLayout.Area {
    /**
     * Lines are held by reference and may be shared with neighbouring areas, so an area follows
     * any change to a line it uses.
     */
    public StraightLine lineLeft;
    public StraightLine lineTop;
    public StraightLine lineRight;
    public StraightLine lineBottom;

    public StraightArea(StraightLine lineLeft, StraightLine lineTop, StraightLine lineRight, StraightLine lineBottom) {
        this.lineLeft = lineLeft;
        this.lineTop = lineTop;
        this.lineRight = lineRight;
        this.lineBottom = lineBottom;
    }

    /** An area bounded by the same four lines as src. */
    public StraightArea(StraightArea src) {
        // The copy shares src's line objects rather than duplicating them.
        this(src.lineLeft, src.lineTop, src.lineRight, src.lineBottom);
    }

    public float left() {
        return lineLeft.getRelativeCoord();
    }

    public float top() {
        return lineTop.getRelativeCoord();
    }

    public float right() {
        return lineRight.getRelativeCoord();
    }

    public float bottom() {
        return lineBottom.getRelativeCoord();
    }

    public float width() {
        return right() - left();
    }

    public float height() {
        return bottom() - top();
    }

    @Override
    public RectF getAreaRect(float padding) {
        // Padding insets all four sides; for example, left 0, right 100 and padding 5 give 5 to
        // 95.
        return new RectF(left() + padding, top() + padding, right() - padding, bottom() - padding);
    }

    @Override
    public Path getAreaPath(float padding, float radian) {
        Path path = new Path();
        path.addRoundRect(getAreaRect(padding), radian, radian, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean contains(float x, float y) {
        // Left and top edges are inclusive, right and bottom exclusive, so a point on a line
        // shared by two side-by-side areas falls in only one of them.
        return x >= left() && x < right() && y >= top() && y < bottom();
    }
}
