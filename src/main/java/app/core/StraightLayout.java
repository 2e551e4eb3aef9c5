package app.core;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Pair;

import com.xiaopo.flying.puzzle.OooO00o;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A layout cut by horizontal and vertical lines. setOuterBounds starts over with the whole frame as area 0; each cut
 * replaces the area it cuts, at its index, with the pieces it makes, so lower indices keep their areas. The cuts are
 * one set of operations that the layouts call under several names: a line at a ratio ({@link #split}), a cross
 * ({@link #splitLineTwice}), a grid ({@link #cutEqual}), equal parts ({@link #connect}) and the five-piece pinwheel
 * ({@link #cross}).
 */
public abstract class StraightLayout implements PuzzleLayout {
    private final List<StraightArea> areas = new ArrayList<>();
    private final List<StraightLine> lines = new ArrayList<>();
    private float padding;
    private float radian;
    private int color;

    @Override
    public void setOuterBounds(RectF bounds) {
        StraightLine left = new StraightLine(new PointF(bounds.left, bounds.top), new PointF(bounds.left, bounds.bottom));
        StraightLine top = new StraightLine(new PointF(bounds.left, bounds.top), new PointF(bounds.right, bounds.top));
        StraightLine right = new StraightLine(new PointF(bounds.right, bounds.top), new PointF(bounds.right, bounds.bottom));
        StraightLine bottom = new StraightLine(new PointF(bounds.left, bounds.bottom), new PointF(bounds.right, bounds.bottom));
        areas.clear();
        lines.clear();
        areas.add(new StraightArea(left, top, right, bottom));
    }

    /** Cuts area position by a line of the direction at ratio of its height (horizontal) or width (vertical). */
    protected void split(int position, OooO00o.OooO00o_2 direction, float ratio) {
        StraightArea area = areas.get(position);
        StraightLine line = PuzzleUtils.createCutLine(area, direction, ratio);
        lines.add(line);
        replace(position, PuzzleUtils.cutByLine(area, line));
    }

    /** Cuts area position into four by a horizontal line at hRatio and a vertical line at vRatio. */
    protected void splitLineTwice(int position, float hRatio, float vRatio) {
        StraightArea area = areas.get(position);
        StraightLine horizontal = PuzzleUtils.createCutLine(area, OooO00o.OooO00o_2.HORIZONTAL, hRatio);
        StraightLine vertical = PuzzleUtils.createCutLine(area, OooO00o.OooO00o_2.VERTICAL, vRatio);
        lines.add(horizontal);
        lines.add(vertical);
        replace(position, PuzzleUtils.cutByTwoLines(area, horizontal, vertical));
    }

    /** Cuts area position into a grid by hLines evenly spaced horizontal and vLines vertical lines. */
    protected void cutEqual(int position, int hLines, int vLines) {
        Pair<List<StraightLine>, List<StraightArea>> grid = PuzzleUtils.splitGrid(areas.get(position), hLines, vLines);
        lines.addAll(grid.first);
        replace(position, grid.second);
    }

    /** Cuts area position into parts equal pieces by lines of the direction, top to bottom or left to right. */
    protected void connect(int position, int parts, OooO00o.OooO00o_2 direction) {
        StraightArea rest = areas.get(position);
        List<StraightArea> pieces = new ArrayList<>();
        for (int i = parts; i > 1; i--) {
            StraightLine line = PuzzleUtils.createCutLine(rest, direction, (i - 1f) / i);
            lines.add(line);
            List<StraightArea> two = PuzzleUtils.cutByLine(rest, line);
            pieces.add(0, two.get(1));
            rest = two.get(0);
        }
        pieces.add(0, rest);
        replace(position, pieces);
    }

    /** Cuts area position along its thirds into a pinwheel of four pieces around a centre piece. */
    protected void cross(int position) {
        Pair<List<StraightLine>, List<StraightArea>> pinwheel = PuzzleUtils.splitIntoNinths(areas.get(position));
        lines.addAll(pinwheel.first);
        replace(position, pinwheel.second);
    }

    protected void cutStraight(int position, OooO00o.OooO00o_2 direction, float ratio) {
        split(position, direction, ratio);
    }

    protected void cutLine(int position, OooO00o.OooO00o_2 direction, float ratio) {
        split(position, direction, ratio);
    }

    protected void cutAt(int position, OooO00o.OooO00o_2 direction, float ratio) {
        split(position, direction, ratio);
    }

    protected void cutStraight(int position, float ratio) {
        splitLineTwice(position, ratio, ratio);
    }

    protected void cut(int position, float ratio) {
        splitLineTwice(position, ratio, ratio);
    }

    protected void splitLine(int position, float ratio) {
        splitLineTwice(position, ratio, ratio);
    }

    protected void cutStraight(int position, int hLines, int vLines) {
        cutEqual(position, hLines, vLines);
    }

    protected void cutEqually(int position, int parts, OooO00o.OooO00o_2 direction) {
        connect(position, parts, direction);
    }

    protected void cutStraight(int position, int parts, OooO00o.OooO00o_2 direction) {
        connect(position, parts, direction);
    }

    private void replace(int position, List<StraightArea> pieces) {
        areas.remove(position);
        areas.addAll(position, pieces);
    }

    @Override
    public int getAreaCount() {
        return areas.size();
    }

    @Override
    public StraightArea getArea(int position) {
        return areas.get(position);
    }

    @Override
    public List<OooO00o> getLines() {
        return new ArrayList<>(lines);
    }

    @Override
    public void OooO00o() {
        Collections.sort(areas, (a, b) -> Math.abs(a.top() - b.top()) > 0.5f
                ? Float.compare(a.top(), b.top()) : Float.compare(a.left(), b.left()));
    }

    @Override
    public void update() {
        for (StraightLine line : lines) {
            line.update(0, 0);
        }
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
}
