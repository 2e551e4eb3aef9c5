/*
 * A Sticker that draws a Drawable. The sticker's matrix is applied to the canvas, and the drawable
 * is drawn into a rect from the origin to its intrinsic width and height.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * A sticker that draws a drawable at its intrinsic size.
 */
public class DrawableSticker extends Sticker {
    private Drawable drawable;
    private final Rect realBounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // The drawable must be assigned first because getWidth and getHeight read it, and a
        // drawable with no intrinsic size reports -1.
        this.realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @NonNull
    public DrawableSticker setDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        // The bounds are computed again so that a new drawable of another size is drawn at its own
        // size.
        realBounds.set(0, 0, getWidth(), getHeight());
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // save and restore keep the concatenated matrix from affecting anything drawn on the
        // canvas after this sticker.
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @NonNull
    @Override
    public DrawableSticker setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        // Alpha is set on the drawable itself, so it lasts across draws and getAlpha reads it
        // back.
        drawable.setAlpha(alpha);
        return this;
    }

    public int getAlpha() {
        return drawable.getAlpha();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
