package app.core;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Straight line from the down point to the finger.
 */
public class LineTool extends BrushRenderer {
    public Path path = new Path();

    @Override
    public void prepare() {
        touchX = 0;
        touchY = 0;
    }

    @Override
    public void draw(Canvas canvas) {
        // After prepare, (0,0) means no move yet.
        if (touchX == 0 && touchY == 0) {
            return;
        }
        if (drawState == 1 && bitmap != null) {
            path.reset();
            path.moveTo(startX, startY);
            path.lineTo(touchX, touchY);
            drawStamps(canvas, path);
        } else {
            canvas.drawLine(startX, startY, touchX, touchY, paint);
        }
    }

    @Override
    public void onMove(int x, int y) {
        touchX = x;
        touchY = y;
    }
}
