package app.core;

import android.graphics.Path;

/**
 * A finished stroke on the board: its tool type (see BoardView.drawType), the pen path or the
 * shape's start and end points, and the paint it was drawn with.
 */
public class DrawnPath {
    public int type;
    public Path path;
    public int startX;
    public int startY;
    public int touchX;
    public int touchY;
    public BrushPaint paint;
}
