package app.core;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Oval inside the rectangle spanned by the down point and the finger.
 */
public class ShapeTool extends BrushRenderer {
    public Path path = new Path();

    @Override
    public void prepare() {
        touchX = 0;
        touchY = 0;
    }

    @Override
    public void draw(Canvas canvas) {
        if (touchX == 0 && touchY == 0) {
            return;
        }
        path.reset();
        path.addOval(Math.min(startX, touchX), Math.min(startY, touchY), Math.max(startX, touchX),
                Math.max(startY, touchY), Path.Direction.CW);
        if (drawState == 1 && bitmap != null) {
            drawStamps(canvas, path);
        } else {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onMove(int x, int y) {
        touchX = x;
        touchY = y;
    }
}
