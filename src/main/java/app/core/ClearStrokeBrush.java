/*
 * Sets up a pen whose paint uses the CLEAR transfer mode, so its strokes wipe pixels to
 * transparency instead of painting a colour.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class ClearStrokeBrush extends PenTool {
    public int strokeWidth;

    public ClearStrokeBrush(int width, int color) {
        this.strokeWidth = width;
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(width);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public BrushStroke createStroke() {
        // Returns the inherited stroke field after updating it, not a fresh stroke instance.
        paint.color = Color.WHITE;
        paint.size = 100.0f;
        stroke.paint = paint;

        return stroke;
    }
}
