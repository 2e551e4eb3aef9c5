package app.core;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.GestureDetector;
import android.view.View;

/**
 * Free-hand pen. The finger's path is drawn with the paint, or stamped with the brush bitmap when a
 * brush is chosen; while a brush is chosen the board hands its touches to touchHandler, which
 * stamps straight into the board's canvas.
 */
public class PenTool extends BrushRenderer {
    public Path path = new Path();
    public BrushStroke stroke = new BrushStroke();
    public GestureDetector touchHandler;
    public float lastX;
    public float lastY;

    public PenTool() {
        super();
        touchHandler = gestureDetector;
    }

    public PenTool(View view, Canvas canvas) {
        super(view, canvas);
        touchHandler = gestureDetector;
    }

    public BrushStroke createStroke() {
        stroke.paint = getPaint();
        return stroke;
    }

    public Path getPath() {
        return path;
    }

    @Override
    public void prepare() {
        // A new path for the next stroke; the finished one stays with the DrawnPath that holds it.
        path = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawState == 1 && bitmap != null) {
            drawStamps(canvas, path);
        } else {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void setStartPoint(int x, int y) {
        super.setStartPoint(x, y);
        stroke = createStroke();
        stroke.path = path;
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    @Override
    public void onMove(int x, int y) {
        // A quadratic curve through the midpoints keeps the line smooth between touch samples.
        path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
        lastX = x;
        lastY = y;
    }

    @Override
    public void onTouchUp(int x, int y) {
        super.onTouchUp(x, y);
        path.lineTo(x, y);
    }
}
