/*
 * Bitmap pool contract: bitmaps are keyed by width, height and config, and get and evictLast may
 * return null.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPool2 {

    String createKey(int width, int height, Bitmap.Config config);

    String getKeyFor(Bitmap bitmap);

    void put(Bitmap bitmap);

    @Nullable
    Bitmap get(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    @Nullable
    Bitmap evictLast();
}
