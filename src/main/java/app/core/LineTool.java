package app.core;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Straight line from the down point to the finger. The shape tools reuse its drawing and give
 * their own outline in addShape.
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
        path.reset();
        addShape(path, startX, startY, touchX, touchY);
        if (drawState == 1 && bitmap != null) {
            drawStamps(canvas, path);
        } else {
            canvas.drawPath(path, paint);
        }
    }

    public void addShape(Path path, int x0, int y0, int x1, int y1) {
        path.moveTo(x0, y0);
        path.lineTo(x1, y1);
    }

    @Override
    public void onMove(int x, int y) {
        touchX = x;
        touchY = y;
    }
}
