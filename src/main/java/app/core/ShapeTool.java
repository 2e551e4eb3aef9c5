package app.core;

import android.graphics.Path;

/**
 * Oval inside the rectangle spanned by the down point and the finger.
 */
public class ShapeTool extends LineTool {

    @Override
    public void addShape(Path path, int x0, int y0, int x1, int y1) {
        path.addOval(Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1), Math.max(y0, y1), Path.Direction.CW);
    }
}
