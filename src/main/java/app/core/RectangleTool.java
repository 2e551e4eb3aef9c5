package app.core;

import android.graphics.Path;

/**
 * Rectangle spanned by the down point and the finger.
 */
public class RectangleTool extends LineTool {

    @Override
    public void addShape(Path path, int x0, int y0, int x1, int y1) {
        path.addRect(Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1), Math.max(y0, y1), Path.Direction.CW);
    }
}
