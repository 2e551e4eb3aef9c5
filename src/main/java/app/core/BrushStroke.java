package app.core;

import android.graphics.Path;

/**
 * One pen stroke: the path the finger drew and the paint it is drawn with.
 */
public class BrushStroke {
    public BrushPaint paint;
    public Path path;
}
