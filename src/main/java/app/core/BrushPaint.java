package app.core;

import android.graphics.Paint;

/**
 * The paint of a board stroke. Besides the drawing state of {@link Paint} it keeps the brush colour
 * and size the stroke was made with.
 */
public class BrushPaint extends Paint {
    public int brushColor;
    public float brushSize;
    public int color;
    public float size;
}
