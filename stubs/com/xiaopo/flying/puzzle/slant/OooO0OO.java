package com.xiaopo.flying.puzzle.slant;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.core.StraightLine;

import com.xiaopo.flying.puzzle.OooO00o;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the slant layout of the puzzle library com.xiaopo.flying.puzzle (obfuscated build, not served): a
 * frame cut by lines that may lean, so each area is a four-sided polygon between its left, top, right and bottom
 * lines (its corners are where those lines cross). A cut replaces the area it cuts, at its index, with its pieces.
 * The cuts: a line at a ratio ({@link #OooO0Oo}), a leaning line at two ratios ({@link #cut}), a cross
 * ({@link #OooO0OO(int, float, float, float, float)}) and a grid ({@link #OooO0o}).
 */
public abstract class OooO0OO implements PuzzleLayout {
    private final List<Area> areas = new ArrayList<>();
    private final List<OooO00o> lines = new ArrayList<>();
    private float padding;
    private float radian;
    private int color;

    @Override
    public void setOuterBounds(RectF bounds) {
        PointF lt = new PointF(bounds.left, bounds.top);
        PointF rt = new PointF(bounds.right, bounds.top);
        PointF lb = new PointF(bounds.left, bounds.bottom);
        PointF rb = new PointF(bounds.right, bounds.bottom);
        areas.clear();
        lines.clear();
        areas.add(new Area(new Line(lt, lb, OooO00o.OooO00o_2.VERTICAL), new Line(lt, rt, OooO00o.OooO00o_2.HORIZONTAL),
                new Line(rt, rb, OooO00o.OooO00o_2.VERTICAL), new Line(lb, rb, OooO00o.OooO00o_2.HORIZONTAL)));
    }

    /** Cuts area position by a straight line of the direction at ratio. */
    protected void OooO0Oo(int position, OooO00o.OooO00o_2 direction, float ratio) {
        cut(position, direction, ratio, ratio);
    }

    /**
     * Cuts area position by a line of the direction: a horizontal line from startRatio down the left line to
     * endRatio down the right line, a vertical one from startRatio along the top line to endRatio along the bottom.
     */
    protected void cut(int position, OooO00o.OooO00o_2 direction, float startRatio, float endRatio) {
        Area a = areas.get(position);
        Line line = a.line(direction, startRatio, endRatio);
        lines.add(line);
        List<Area> pieces = new ArrayList<>();
        if (direction == OooO00o.OooO00o_2.HORIZONTAL) {
            pieces.add(new Area(a.left, a.top, a.right, line));
            pieces.add(new Area(a.left, line, a.right, a.bottom));
        } else {
            pieces.add(new Area(a.left, a.top, line, a.bottom));
            pieces.add(new Area(line, a.top, a.right, a.bottom));
        }
        replace(position, pieces);
    }

    /** Cuts area position into four: a horizontal line at h1 (left) to h2 (right), a vertical at v1 (top) to v2. */
    protected void OooO0OO(int position, float h1, float h2, float v1, float v2) {
        Area a = areas.get(position);
        Line h = a.line(OooO00o.OooO00o_2.HORIZONTAL, h1, h2);
        Line v = a.line(OooO00o.OooO00o_2.VERTICAL, v1, v2);
        lines.add(h);
        lines.add(v);
        List<Area> pieces = new ArrayList<>();
        pieces.add(new Area(a.left, a.top, v, h));
        pieces.add(new Area(v, a.top, a.right, h));
        pieces.add(new Area(a.left, h, v, a.bottom));
        pieces.add(new Area(v, h, a.right, a.bottom));
        replace(position, pieces);
    }

    /** Cuts area position into a grid by hLines evenly spaced horizontal and vLines vertical lines. */
    protected void OooO0o(int position, int hLines, int vLines) {
        Area a = areas.get(position);
        List<Line> rows = new ArrayList<>();
        List<Line> columns = new ArrayList<>();
        rows.add(a.top);
        for (int i = 1; i <= hLines; i++) {
            rows.add(a.line(OooO00o.OooO00o_2.HORIZONTAL, i / (hLines + 1f), i / (hLines + 1f)));
        }
        rows.add(a.bottom);
        columns.add(a.left);
        for (int i = 1; i <= vLines; i++) {
            columns.add(a.line(OooO00o.OooO00o_2.VERTICAL, i / (vLines + 1f), i / (vLines + 1f)));
        }
        columns.add(a.right);
        lines.addAll(rows.subList(1, rows.size() - 1));
        lines.addAll(columns.subList(1, columns.size() - 1));
        List<Area> pieces = new ArrayList<>();
        for (int r = 0; r < rows.size() - 1; r++) {
            for (int c = 0; c < columns.size() - 1; c++) {
                pieces.add(new Area(columns.get(c), rows.get(r), columns.get(c + 1), rows.get(r + 1)));
            }
        }
        replace(position, pieces);
    }

    private void replace(int position, List<Area> pieces) {
        areas.remove(position);
        areas.addAll(position, pieces);
    }

    @Override
    public int getAreaCount() {
        return areas.size();
    }

    @Override
    public PuzzleLayout.Area getArea(int position) {
        return areas.get(position);
    }

    @Override
    public List<OooO00o> getLines() {
        return new ArrayList<>(lines);
    }

    @Override
    public void OooO00o() {
        Collections.sort(areas, (a, b) -> {
            RectF ra = a.getAreaRect(0);
            RectF rb = b.getAreaRect(0);
            return Math.abs(ra.top - rb.top) > 0.5f ? Float.compare(ra.top, rb.top) : Float.compare(ra.left, rb.left);
        });
    }

    /** The corners follow the lines themselves, so nothing is kept to bring up to date. */
    @Override
    public void update() {
    }

    @Override
    public void setPadding(float padding) {
        this.padding = padding;
    }

    @Override
    public float getPadding() {
        return padding;
    }

    @Override
    public void setRadian(float radian) {
        this.radian = radian;
    }

    @Override
    public float getRadian() {
        return radian;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    /** Where the lines through a1-a2 and b1-b2 cross. */
    static PointF intersect(PointF a1, PointF a2, PointF b1, PointF b2) {
        float d = (a1.x - a2.x) * (b1.y - b2.y) - (a1.y - a2.y) * (b1.x - b2.x);
        float a = a1.x * a2.y - a1.y * a2.x;
        float b = b1.x * b2.y - b1.y * b2.x;
        return new PointF((a * (b1.x - b2.x) - (a1.x - a2.x) * b) / d, (a * (b1.y - b2.y) - (a1.y - a2.y) * b) / d);
    }

    static PointF lerp(PointF from, PointF to, float ratio) {
        return new PointF(from.x + (to.x - from.x) * ratio, from.y + (to.y - from.y) * ratio);
    }

    /** A four-sided area; its corners are where its lines cross, clockwise from the top left. */
    static final class Area implements PuzzleLayout.Area {
        final Line left;
        final Line top;
        final Line right;
        final Line bottom;

        Area(Line left, Line top, Line right, Line bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        PointF[] corners() {
            return new PointF[] {intersect(left.start, left.end, top.start, top.end),
                    intersect(top.start, top.end, right.start, right.end),
                    intersect(right.start, right.end, bottom.start, bottom.end),
                    intersect(bottom.start, bottom.end, left.start, left.end)};
        }

        Line line(OooO00o.OooO00o_2 direction, float startRatio, float endRatio) {
            PointF[] c = corners();
            if (direction == OooO00o.OooO00o_2.HORIZONTAL) {
                return new Line(lerp(c[0], c[3], startRatio), lerp(c[1], c[2], endRatio), direction);
            }
            return new Line(lerp(c[0], c[1], startRatio), lerp(c[3], c[2], endRatio), direction);
        }

        /** The corners with every side moved inwards by padding. */
        PointF[] inset(float padding) {
            PointF[] c = corners();
            if (padding == 0) {
                return c;
            }
            float cx = (c[0].x + c[1].x + c[2].x + c[3].x) / 4;
            float cy = (c[0].y + c[1].y + c[2].y + c[3].y) / 4;
            PointF[][] sides = new PointF[4][];
            for (int i = 0; i < 4; i++) {
                PointF p = c[i];
                PointF q = c[(i + 1) % 4];
                float nx = -(q.y - p.y);
                float ny = q.x - p.x;
                float length = (float) Math.hypot(nx, ny);
                nx = nx / length * padding;
                ny = ny / length * padding;
                if ((cx - p.x) * nx + (cy - p.y) * ny < 0) {
                    nx = -nx;
                    ny = -ny;
                }
                sides[i] = new PointF[] {new PointF(p.x + nx, p.y + ny), new PointF(q.x + nx, q.y + ny)};
            }
            PointF[] result = new PointF[4];
            for (int i = 0; i < 4; i++) {
                PointF[] before = sides[(i + 3) % 4];
                result[i] = intersect(before[0], before[1], sides[i][0], sides[i][1]);
            }
            return result;
        }

        @Override
        public RectF getAreaRect(float padding) {
            PointF[] c = inset(padding);
            RectF rect = new RectF(c[0].x, c[0].y, c[0].x, c[0].y);
            for (PointF p : c) {
                rect.union(p.x, p.y);
            }
            return rect;
        }

        /** The inset polygon; its corners stay sharp. */
        @Override
        public Path getAreaPath(float padding, float radian) {
            PointF[] c = inset(padding);
            Path path = new Path();
            path.moveTo(c[0].x, c[0].y);
            for (int i = 1; i < 4; i++) {
                path.lineTo(c[i].x, c[i].y);
            }
            path.close();
            return path;
        }

        @Override
        public boolean contains(float x, float y) {
            PointF[] c = corners();
            boolean positive = false;
            boolean negative = false;
            for (int i = 0; i < 4; i++) {
                PointF p = c[i];
                PointF q = c[(i + 1) % 4];
                float cross = (q.x - p.x) * (y - p.y) - (q.y - p.y) * (x - p.x);
                positive |= cross > 0;
                negative |= cross < 0;
            }
            return !(positive && negative);
        }
    }

    /**
     * A line from start to end that may lean: the app's {@link StraightLine} (ends, neighbours, move snapshot) with
     * the direction it is cut in, moved and hit along its slant.
     */
    static final class Line extends StraightLine {
        Line(PointF start, PointF end, OooO00o.OooO00o_2 direction) {
            super(start, end);
            this.direction = direction;
        }

        /** Moves the line by offset across its direction from where prepareMove found it. */
        @Override
        public boolean move(float offset, float extra) {
            if (direction == OooO00o.OooO00o_2.HORIZONTAL) {
                start.y = startSnapshot.y + offset;
                end.y = endSnapshot.y + offset;
            } else {
                start.x = startSnapshot.x + offset;
                end.x = endSnapshot.x + offset;
            }
            return true;
        }

        /** Whether x, y is within extra / 2 of the segment. */
        @Override
        public boolean contains(float x, float y, float extra) {
            float dx = end.x - start.x;
            float dy = end.y - start.y;
            float t = Math.max(0, Math.min(1, ((x - start.x) * dx + (y - start.y) * dy) / (dx * dx + dy * dy)));
            return Math.hypot(x - (start.x + t * dx), y - (start.y + t * dy)) <= extra / 2;
        }
    }
}
