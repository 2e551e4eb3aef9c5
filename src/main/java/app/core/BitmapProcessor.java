/*
 * Single-method hook that turns one bitmap into a processed bitmap.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapProcessor {
    Bitmap process(Bitmap bitmap);
}
