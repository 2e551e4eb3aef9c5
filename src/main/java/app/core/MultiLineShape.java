/*
 * Draws a chain of line segments, one per gesture. Each touch-up stores its point in static
 * lastX/lastY and extends the shared static path, and the next gesture starts from that point
 * rather than its own touch-down point. resetLastPoint breaks the chain. While dragging, draw
 * renders the current segment either as stamps along a path or as a plain line.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Path;

import com.viterbi.common.utils.VtbLogUtil;

public class MultiLineShape extends BrushRenderer {

    public static StrokePath path = new StrokePath();
    /**
     * Both fields are static, so every instance shares them; -1 means there is no previous point.
     */
    public static float lastX = -1, lastY = -1;
    public Path drawPath = new Path();

    public static void resetLastPoint() {
        lastX = -1;
        lastY = -1;
    }

    @Override
    public void prepare() {
        touchX = 0;
        touchY = 0;
    }

    @Override
    public void draw(Canvas canvas) {
        // prepare zeroes the touch point, so nothing is drawn until onMove supplies one; a touch
        // exactly at (0,0) is skipped too.
        if (touchX == 0 && touchY == 0) {
            return;
        }

        if (startX == touchX && startY == touchY) {
            return;
        }

        if (BrushRenderer.drawState == 1 && bitmap != null) {
            drawPath.reset();
            drawPath.moveTo(startX, startY);
            drawPath.lineTo(touchX, touchY);
            drawStamps(canvas, drawPath);
        } else {
            canvas.drawLine(startX, startY, touchX, touchY, paint);
        }
        VtbLogUtil.d("MultiLineShape start-x : " + startX + "  start-y : " + startY + "  end-x : " + touchX + "  end-y : " + touchY);
    }

    @Override
    public void setStartPoint(int x, int y) {
        // Only the first segment calls moveTo; later segments continue the path from the last
        // lineTo.
        if (lastX == -1 && lastY == -1) {
            startX = x;
            startY = y;
            path.moveTo(x, y);
        } else {
            startX = (int) lastX;
            startY = (int) lastY;
        }
    }

    @Override
    public void onMove(int x, int y) {
        touchX = x;
        touchY = y;
    }

    @Override
    public void onTouchUp(int x, int y) {
        super.onTouchUp(x, y);
        path.lineTo(x, y);
        lastX = x;
        lastY = y;
    }

}
