package com.xiaopo.flying.puzzle;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for PuzzleLayout of the puzzle library com.xiaopo.flying.puzzle (obfuscated build, not served): a frame
 * cut by lines into areas, one area per piece of the puzzle view. setOuterBounds starts over with the whole frame as
 * the only area; layout() makes the cuts; padding and radian shape every area, color is the colour behind them.
 */
public interface PuzzleLayout {

    void setOuterBounds(RectF bounds);

    void layout();

    int getAreaCount();

    Area getArea(int position);

    List<OooO00o> getLines();

    /** Puts the areas in reading order: by top, then by left. */
    void OooO00o();

    /** Brings the ends of the lines back onto the lines they end at, after lines were moved. */
    void update();

    void setPadding(float padding);

    float getPadding();

    void setRadian(float radian);

    float getRadian();

    void setColor(int color);

    int getColor();

    /** One area of the layout, the place of one piece. */
    interface Area {
        /** The area's bounds shrunk by padding on each side. */
        RectF getAreaRect(float padding);

        /** The area's outline shrunk by padding, its corners rounded by radian. */
        Path getAreaPath(float padding, float radian);

        boolean contains(float x, float y);
    }

    /**
     * A saved layout: type (0 straight, else slant), the steps that cut it, its lines' saved ends, padding,
     * radian, colour and the outer bounds (left, top, right, bottom).
     */
    class Info {
        public int OooO00o;
        public ArrayList<Step> OooO00o_3 = new ArrayList<>();
        public ArrayList<LineInfo> OooO0O0 = new ArrayList<>();
        public float OooO00o_4;
        public float OooO0O0_3;
        public int OooO0O0_4;
        public float OooO0OO;
        public float OooO0Oo;
        public float OooO0o0;
        public float OooO0o;
    }

    /** The saved ends of one line: start x, start y, end x, end y. */
    class LineInfo {
        public float OooO00o;
        public float OooO0O0;
        public float OooO0OO;
        public float OooO0Oo;
    }

    /**
     * One saved cut: its kind, the area it cuts, the number of parts, the grid's horizontal and vertical line
     * counts and the direction (0 horizontal, else vertical).
     */
    class Step {
        public int OooO00o_7;
        public int OooO0OO;
        public int OooO0Oo;
        public int OooO0o0;
        public int OooO0o;
        public int direction;

        public OooO00o.OooO00o_2 OooO00o() {
            return direction == 0 ? OooO00o.OooO00o_2.HORIZONTAL : OooO00o.OooO00o_2.VERTICAL;
        }
    }
}
