/*
 * Wraps the bitmap in a BitmapDrawable built with the given resources, so that DrawableSticker can
 * draw it.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A sticker that shows a bitmap.
 */
public class BitmapSticker extends DrawableSticker {
    public BitmapSticker(Resources resources, Bitmap bitmap) {
        super(new BitmapDrawable(resources, bitmap));
    }
}
