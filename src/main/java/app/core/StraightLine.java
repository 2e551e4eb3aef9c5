/*
 * Models one axis-aligned segment of a puzzle layout as an OooO00o. A line has two neighbour lines
 * that bound how far it may be dragged, and a start line and an end line whose positions its ends
 * follow. Dragging takes a fixed order: prepareMove snapshots both ends, then each move call
 * offsets the snapshot by the total delta, so repeated calls do not add up. update then pulls the
 * ends onto the current coordinates of the start and end lines.
 */
package app.core;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;

import com.xiaopo.flying.puzzle.OooO00o;

public class StraightLine implements OooO00o {
    private static final String TAG = "StraightLine";
    public PointF start;
    public PointF end;
    /**
     * Stays HORIZONTAL when the constructor receives a diagonal pair of points.
     */
    public OooO00o_2 direction = OooO00o_2.HORIZONTAL;
    public OooO00o topNeighbor;
    public OooO00o bottomNeighbor;
    /**
     * Positions captured by prepareMove; move always measures delta from these, not from the
     * current points.
     */
    public PointF startSnapshot = new PointF();
    public PointF endSnapshot = new PointF();
    public StraightLine leftLine, rightLine;
    /**
     * Rewritten by every contains call, so it only reflects the most recent hit test.
     */
    public RectF hitRect = new RectF();

    public StraightLine(PointF start, PointF end) {
        this.start = start;
        this.end = end;
        // Because x is compared first, a zero-length segment (start equal to end) counts as
        // VERTICAL.
        if (start.x == end.x) {
            direction = OooO00o_2.VERTICAL;
        } else if (start.y == end.y) {
            direction = OooO00o_2.HORIZONTAL;
        } else {
            // A diagonal segment only gets logged and keeps the default HORIZONTAL direction.
            Log.d(TAG, "StraightLine: current only support two direction");
        }
    }

    @Override
    public OooO00o_2 OooO00o() {
        return direction;
    }

    /**
     * OooO0O0 and OooO0o return the neighbours that OooO0o0 and OooO0OO store: the
     * lower-coordinate and higher-coordinate bounds used by move.
     */
    @Override
    public OooO00o OooO0O0() {
        return topNeighbor;
    }

    @Override
    public void OooO0OO(OooO00o line) {
        bottomNeighbor = line;
    }

    @Override
    public OooO00o OooO0Oo() {
        return leftLine;
    }

    @Override
    public OooO00o OooO0o() {
        return bottomNeighbor;
    }

    @Override
    public void OooO0o0(OooO00o newLine) {
        topNeighbor = newLine;
    }

    @Override
    public OooO00o OooO0oO() {
        return rightLine;
    }

    /**
     * Returns y for a horizontal line and x for a vertical one, taken from start; update copies
     * this value onto the ends of perpendicular lines.
     */
    public float getRelativeCoord() {
        return direction == OooO00o_2.HORIZONTAL ? start.y : start.x;
    }

    public void setLeftLine(StraightLine leftLine) {
        this.leftLine = leftLine;
    }

    public void setRightLine(StraightLine rightLine) {
        this.rightLine = rightLine;
    }

    /**
     * Tests a band borderWidth thick centred on the line. For example, a horizontal line from
     * (0,100) to (200,100) with borderWidth 10 gives a rect from 0 to 200 across and 95 to 105
     * down, so (50,103) hits. start must have the smaller coordinate along the line; otherwise the
     * RectF is empty and contains returns false.
     */
    @Override
    public boolean contains(float x, float y, float borderWidth) {
        if (direction == OooO00o_2.HORIZONTAL) {
            hitRect.left = start.x;
            hitRect.right = end.x;
            hitRect.top = start.y - borderWidth / 2;
            hitRect.bottom = start.y + borderWidth / 2;
        } else if (direction == OooO00o_2.VERTICAL) {
            hitRect.top = start.y;
            hitRect.bottom = end.y;
            hitRect.left = start.x - borderWidth / 2;
            hitRect.right = start.x + borderWidth / 2;
        }
        return hitRect.contains(x, y);
    }

    @Override
    public PointF endPoint() {
        return end;
    }

    @Override
    public float maxX() {
        return Math.max(start.x, end.x);
    }

    @Override
    public float maxY() {
        return Math.max(start.y, end.y);
    }

    @Override
    public float minX() {
        return Math.min(start.x, end.x);
    }

    @Override
    public float minY() {
        return Math.min(start.y, end.y);
    }

    /**
     * Both neighbours must be set, because they are read without a null check. A vertical line
     * uses the same two fields as its left and right bounds on x.
     */
    @Override
    public boolean move(float delta, float lineSize) {
        if (direction == OooO00o_2.HORIZONTAL) {
            // Each moved end must stay at least lineSize inside both neighbours. With
            // topNeighbor.maxY 0, bottomNeighbor.minY 300, lineSize 5 and a snapshot y of 100, a
            // delta of 150 gives 250 and is accepted, while a delta of 200 gives 300, which is
            // above 295, so the move is rejected.
            if (startSnapshot.y + delta < topNeighbor.maxY() + lineSize
                    || startSnapshot.y + delta > bottomNeighbor.minY() - lineSize
                    || endSnapshot.y + delta < topNeighbor.maxY() + lineSize
                    || endSnapshot.y + delta > bottomNeighbor.minY() - lineSize) {
                // A rejected move leaves both points as they were and does not apply part of the
                // delta.
                return false;
            }
            start.y = startSnapshot.y + delta;
            end.y = endSnapshot.y + delta;
        } else {
            if (startSnapshot.x + delta < topNeighbor.maxX() + lineSize
                    || startSnapshot.x + delta > bottomNeighbor.minX() - lineSize
                    || endSnapshot.x + delta < topNeighbor.maxX() + lineSize
                    || endSnapshot.x + delta > bottomNeighbor.minX() - lineSize) {
                return false;
            }
            start.x = startSnapshot.x + delta;
            end.x = endSnapshot.x + delta;
        }
        return true;
    }

    /**
     * Must come before a drag's move calls; without it the snapshots hold the previous drag's
     * positions, or the origin on a new line.
     */
    @Override
    public void prepareMove() {
        startSnapshot.set(start);
        endSnapshot.set(end);
    }

    @Override
    public PointF startPoint() {
        return start;
    }

    @Override
    public String toString() {
        return "start --> " + start.toString() + ",end --> " + end.toString();
    }

    /**
     * Only the ends that have a start or end line attached are changed; a null link leaves that
     * end where it is.
     */
    @Override
    public void update(float xDiffRatio, float yDiffRatio) {
        if (direction == OooO00o_2.HORIZONTAL) {
            if (leftLine != null) {
                start.x = leftLine.getRelativeCoord();
            }
            if (rightLine != null) {
                end.x = rightLine.getRelativeCoord();
            }
        } else if (direction == OooO00o_2.VERTICAL) {
            if (leftLine != null) {
                start.y = leftLine.getRelativeCoord();
            }
            if (rightLine != null) {
                end.y = rightLine.getRelativeCoord();
            }
        }
    }

    /** The direction, under the name the cut helpers call. */
    public OooO00o_2 direction() {
        return direction;
    }

    /** The line this one starts on (left end of a horizontal line, top end of a vertical one). */
    public void setStartLine(StraightLine line) {
        setLeftLine(line);
    }

    /** The line this one ends on (right end of a horizontal line, bottom end of a vertical one). */
    public void setEndLine(StraightLine line) {
        setRightLine(line);
    }

    /** The bound on the larger-coordinate side, which move keeps this line before. */
    public void setUpperLine(OooO00o line) {
        // Stores into bottomNeighbor, the maximum bound that move checks.
        OooO0OO(line);
    }

    /** The bound on the smaller-coordinate side, which move keeps this line past. */
    public void setLowerLine(OooO00o line) {
        // Stores into topNeighbor, the minimum bound that move checks.
        OooO0o0(line);
    }
}
