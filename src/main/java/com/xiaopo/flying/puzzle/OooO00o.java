/*
 * Contract for the lines that the layouts in OooO0O0 read and reposition: two endpoints, bounds, a
 * HORIZONTAL or VERTICAL value from the nested enum, and update, move and contains methods, with
 * move and contains taking an extra value.
 */
package com.xiaopo.flying.puzzle;

import android.graphics.PointF;

public interface OooO00o {
    PointF startPoint();

    PointF endPoint();

    OooO00o.OooO00o_2 OooO00o();

    float minX();

    float minY();

    float maxX();

    float maxY();

    void OooO0OO(OooO00o line);

    void OooO0o0(OooO00o line);

    OooO00o OooO0O0();

    OooO00o OooO0Oo();

    OooO00o OooO0o();

    OooO00o OooO0oO();

    void update(float width, float height);

    void prepareMove();

    boolean move(float offset, float extra);

    boolean contains(float x, float y, float extra);

    public static enum OooO00o_2 {
        HORIZONTAL,
        VERTICAL;

        private OooO00o_2() {
        }
    }
}
