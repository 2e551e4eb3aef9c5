/*
 * Pairs a Bitmap with a recycled flag that callers set and read; the holder itself never recycles
 * or checks the bitmap.
 */
package app.core;

import android.graphics.Bitmap;

public class BitmapHolder {
    public Bitmap bitmap;
    public boolean recycled;

    public BitmapHolder(Bitmap bitmap, boolean recycled){
        this.bitmap = bitmap;
        this.recycled = recycled;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean getRecycled() {
        return recycled;
    }

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }
}
