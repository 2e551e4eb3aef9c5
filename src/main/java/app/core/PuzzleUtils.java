/*
 * Geometry helpers that split a rectangular StraightArea by creating StraightLine cuts. Each
 * resulting piece is a copy of its parent with some of its four edge lines replaced. createCutLine
 * places one cut at a fraction of the parent's height or width and links it to the parent's edges,
 * and splitGrid repeats it to make equal rows and columns. cutByLine and cutByTwoLines split along
 * lines the caller supplies, while splitIntoNinths builds a fixed pinwheel of four lines around a
 * central square. Neighbouring pieces hold the same line objects as edges, not copies.
 */
package app.core;

import android.graphics.PointF;
import android.util.Pair;

import com.xiaopo.flying.puzzle.OooO00o;

import java.util.ArrayList;
import java.util.List;

/**
 * Utils for puzzle.
 */
public class PuzzleUtils {

    /**
     * Create a line that cuts a parent puzzle piece by direction and percent.
     */
    public static StraightLine createCutLine(StraightArea parent, OooO00o.OooO00o_2 direction,
                                             float percent) {

        // If direction matches neither constant, both points stay at (0,0) and no neighbour lines
        // are set.
        PointF start = new PointF();
        PointF end = new PointF();

        if (direction == OooO00o.OooO00o_2.HORIZONTAL) {

            start.x = parent.left();
            // Example: a parent with top 0 and height 300 cut at percent 0.5 gives a line at y =
            // 150 running from the parent's left edge to its right edge.
            start.y = parent.top() + parent.height() * percent;

            end.x = parent.right();
            end.y = parent.top() + parent.height() * percent;
        } else if (direction == OooO00o.OooO00o_2.VERTICAL) {
            start.x = parent.left() + parent.width() * percent;
            start.y = parent.top();

            end.x = parent.left() + parent.width() * percent;
            end.y = parent.bottom();
        }

        StraightLine line = new StraightLine(start, end);

        if (direction == OooO00o.OooO00o_2.HORIZONTAL) {
            // For a horizontal cut the upper line is the parent's bottom edge and the lower line
            // its top edge. For a vertical cut, upper is the right edge and lower the left.
            // splitIntoNinths follows the same convention.
            line.leftLine = parent.lineLeft;
            line.rightLine = parent.lineRight;
            line.setUpperLine(parent.lineBottom);
            line.setLowerLine(parent.lineTop);

        } else if (direction == OooO00o.OooO00o_2.VERTICAL) {
            line.leftLine = parent.lineTop;
            line.rightLine = parent.lineBottom;
            line.setUpperLine(parent.lineRight);
            line.setLowerLine(parent.lineLeft);
        }

        return line;
    }

    /**
     * Cut a parent puzzle piece into a grid of pieces.
     *
     * @return lines and pieces. The horizontal lines come first in the lines, then the vertical ones.
     */
    public static Pair<List<StraightLine>, List<StraightArea>> splitGrid(StraightArea parent,
                                                                int horizon,
                                                                int vertical) {

        List<StraightArea> pieces = new ArrayList<>();

        // the horizontal lines
        List<StraightLine> horizontalLines = new ArrayList<>(horizon);
        // Cuts are made on a copy, so the caller's parent keeps its edges. Each cut becomes the
        // copy's bottom, so the next cut divides only the part above it.
        StraightArea copyParent = new StraightArea(parent);
        // Percent (i-1)/i on a shrinking area gives equal strips. With horizon 2 and height 300,
        // i=3 cuts at 2/3 (y=200), then i=2 cuts the remaining 200 at 1/2 (y=100). The lines are
        // therefore stored from lowest to highest.
        for (int i = horizon + 1; i > 1; i--) {
            final StraightLine line = createCutLine(copyParent, OooO00o.OooO00o_2.HORIZONTAL,
                    (i - 1f) / i);
            horizontalLines.add(line);

            copyParent.lineBottom = line;
        }

        // the vertical lines and the pieces right of them
        List<StraightLine> verticalLines = new ArrayList<>();
        // A fresh copy keeps the original top and bottom, so vertical cuts span the full height.
        // The horizontal lines were cut across the full width, so every column piece can reuse
        // them.
        copyParent = new StraightArea(parent);
        for (int i = vertical + 1; i > 1; i--) {
            final StraightLine line = createCutLine(copyParent, OooO00o.OooO00o_2.VERTICAL,
                    (i - 1f) / i);
            verticalLines.add(line);

            // The column to the right of this line: the working area with its left edge moved onto
            // the line.
            final StraightArea copy = new StraightArea(copyParent);
            copy.lineLeft = line;

            // Splits the column into horizon+1 rows. Because horizontalLines runs bottom to top,
            // j=0 is the bottom row (top edge = lowest line) and the last j is the top row. Middle
            // rows take line j-1 as their bottom and line j as their top.
            for (int j = 0; j <= horizontalLines.size(); j++) {
                final StraightArea piece = new StraightArea(copy);
                if (j == 0) {
                    piece.lineTop = horizontalLines.get(j);
                } else if (j == horizontalLines.size()) {
                    piece.lineBottom = horizontalLines.get(j - 1);
                } else {
                    piece.lineBottom = horizontalLines.get(j - 1);
                    piece.lineTop = horizontalLines.get(j);
                }

                pieces.add(piece);
            }

            // Trims the working area to the left of this line, so columns are emitted right to
            // left.
            copyParent.lineRight = line;
        }

        // What remains after all vertical cuts is the leftmost column, added last with the same
        // row split.
        for (int j = 0; j <= horizontalLines.size(); j++) {
            final StraightArea piece = new StraightArea(copyParent);
            if (j == 0) {
                piece.lineTop = horizontalLines.get(j);
            } else if (j == horizontalLines.size()) {
                piece.lineBottom = horizontalLines.get(j - 1);
            } else {
                piece.lineBottom = horizontalLines.get(j - 1);
                piece.lineTop = horizontalLines.get(j);
            }

            pieces.add(piece);
        }

        List<StraightLine> allLines = new ArrayList<>();
        allLines.addAll(horizontalLines);
        allLines.addAll(verticalLines);
        // Pieces are ordered column by column from right to left, each column bottom to top. Lines
        // are the horizontal ones from low to high, then the vertical ones from right to left.
        return new Pair<>(allLines, pieces);
    }

    /**
     * Cut a puzzle piece into two pieces by a line.
     */
    public static List<StraightArea> cutByLine(StraightArea parent, StraightLine line) {

        List<StraightArea> result = new ArrayList<>();
        // A line in neither direction leaves the result empty. Otherwise the order is top then
        // bottom, or left then right.
        if (line.direction() == OooO00o.OooO00o_2.HORIZONTAL) {

            StraightArea top = new StraightArea(parent);
            top.lineBottom = line;
            result.add(top);

            StraightArea bottom = new StraightArea(parent);
            bottom.lineTop = line;
            result.add(bottom);
        } else if (line.direction() == OooO00o.OooO00o_2.VERTICAL) {

            StraightArea left = new StraightArea(parent);

            left.lineRight = line;
            result.add(left);

            StraightArea right = new StraightArea(parent);

            right.lineLeft = line;
            result.add(right);

        }

        return result;
    }

    /**
     * Cut a puzzle piece into four pieces by a horizontal and a vertical line.
     */
    public static List<StraightArea> cutByTwoLines(StraightArea parent, StraightLine line1,
                                             StraightLine line2) {

        // line1 always serves as the horizontal edge and line2 as the vertical one, with no
        // direction check. The order is top-left, top-right, bottom-left, bottom-right.
        List<StraightArea> result = new ArrayList<>();

        StraightArea tl = new StraightArea(parent);
        tl.lineBottom = line1;
        tl.lineRight = line2;
        result.add(tl);

        StraightArea tr = new StraightArea(parent);
        tr.lineBottom = line1;
        tr.lineLeft = line2;
        result.add(tr);

        StraightArea bl = new StraightArea(parent);
        bl.lineTop = line1;
        bl.lineRight = line2;
        result.add(bl);

        StraightArea br = new StraightArea(parent);
        br.lineTop = line1;
        br.lineLeft = line2;
        result.add(br);

        return result;
    }

    /**
     * Cut the parent along its thirds into five pieces by four lines.
     */
    public static Pair<List<StraightLine>, List<StraightArea>> splitIntoNinths(
            StraightArea parent) {
        final List<StraightLine> lines = new ArrayList<>();
        final List<StraightArea> pieces = new ArrayList<>();

        final float width = parent.width();
        final float height = parent.height();
        final float left = parent.left();
        final float top = parent.top();

        // Example for a 300×300 parent at the origin: ef runs along y=100 from x=0 to 200, fg
        // along x=200 from y=0 to 200, gh along y=200 from x=100 to 300, and he along x=100 from
        // y=100 to 300. Together they wrap the square x 100–200, y 100–200.
        final float oneThirdHeight = height / 3f;
        final float oneThirdWidth = width / 3f;

        PointF a = new PointF(left, top + oneThirdHeight);
        PointF b = new PointF(left + oneThirdWidth * 2, top);

        PointF c = new PointF(left + width, top + oneThirdHeight * 2);
        PointF d = new PointF(left + oneThirdWidth, top + height);

        PointF e = new PointF(left + oneThirdWidth, top + oneThirdHeight);
        PointF f = new PointF(left + 2 * oneThirdWidth, top + oneThirdHeight);
        PointF g = new PointF(left + 2 * oneThirdWidth, top + 2 * oneThirdHeight);
        PointF h = new PointF(left + oneThirdWidth, top + 2 * oneThirdHeight);

        StraightLine ef = new StraightLine(a, f);
        StraightLine fg = new StraightLine(b, g);
        StraightLine gh = new StraightLine(h, c);
        StraightLine he = new StraightLine(e, d);

        //build relation
        ef.setStartLine(parent.lineLeft);
        // ef and fg end on the next line of the ring, while gh and he start on the previous one.
        // The other end of each line meets a parent edge, so the four form a pinwheel in which no
        // line crosses another.
        ef.setEndLine(fg);
        ef.setLowerLine(parent.lineTop);
        ef.setUpperLine(gh);

        fg.setStartLine(parent.lineTop);
        fg.setEndLine(gh);
        fg.setLowerLine(he);
        fg.setUpperLine(parent.lineRight);

        gh.setStartLine(he);
        gh.setEndLine(parent.lineRight);
        gh.setLowerLine(ef);
        gh.setUpperLine(parent.lineBottom);

        he.setStartLine(ef);
        he.setEndLine(parent.lineBottom);
        he.setLowerLine(parent.lineLeft);
        he.setUpperLine(fg);

        lines.add(ef);
        lines.add(fg);
        lines.add(gh);
        lines.add(he);

        //build relation
        StraightArea middleColumnPiece = new StraightArea(parent);
        middleColumnPiece.lineRight = fg;
        middleColumnPiece.lineBottom = ef;

        StraightArea rightColumnPiece = new StraightArea(parent);
        rightColumnPiece.lineLeft = fg;
        rightColumnPiece.lineBottom = gh;

        StraightArea middleRowPiece = new StraightArea(parent);
        middleRowPiece.lineRight = he;
        middleRowPiece.lineTop = ef;

        StraightArea cpPiece = new StraightArea(parent);
        cpPiece.lineTop = ef;
        cpPiece.lineRight = fg;
        cpPiece.lineLeft = he;
        cpPiece.lineBottom = gh;

        StraightArea rowRightPiece = new StraightArea(parent);
        rowRightPiece.lineLeft = he;
        rowRightPiece.lineTop = gh;

        pieces.add(middleColumnPiece);
        pieces.add(rightColumnPiece);
        pieces.add(middleRowPiece);
        pieces.add(cpPiece);
        pieces.add(rowRightPiece);

        return new Pair<>(lines, pieces);
    }

}
