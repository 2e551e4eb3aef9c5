package app.core;

import android.graphics.RectF;

public class RectUtils {
    /** Moves the rect so its center is rotated by the given degrees around (f, f2). */
    public static void rotateRect(RectF rectF, float f, float f2, float f3) {
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        double d = f3;
        float sin = (float) Math.sin(Math.toRadians(d));
        float cos = (float) Math.cos(Math.toRadians(d));
        float f4 = centerX - f;
        float f5 = centerY - f2;
        // Only the center moves; size and axis alignment stay. Center (10, 0) turned 90 degrees
        // around (0, 0) ends at (0, 10).
        rectF.offset(f + (f4 * cos) - (f5 * sin) - centerX, f2 + (f5 * cos) + (f4 * sin) - centerY);
    }

    /** Scales the rect around its center. */
    public static void scaleRect(RectF rectF, float f) {
        float width = rectF.width();
        float height = rectF.height();
        // Each side moves by half the growth: f = 2 on a 10 by 4 rect pushes left and right out by
        // 5 and top and bottom by 2. f below 1 shrinks it.
        float f2 = ((f * width) - width) / 2.0f;
        float f3 = ((f * height) - height) / 2.0f;
        rectF.left -= f2;
        rectF.top -= f3;
        rectF.right += f2;
        rectF.bottom += f3;
    }
}
