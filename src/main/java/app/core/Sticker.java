package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * A sticker of the sticker view: content getWidth() x getHeight() wide, placed on the view by its matrix.
 */
public abstract class Sticker implements core.StickerItem {
    private final Matrix matrix = new Matrix();

    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    public abstract void draw(@NonNull Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    @NonNull
    public abstract Drawable getDrawable();

    @NonNull
    public abstract Sticker setAlpha(@IntRange(from = 0, to = 255) int alpha);
}
