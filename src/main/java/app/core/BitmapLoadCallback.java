package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Told on the main thread what a BitmapLoadTask loaded, or why it failed.
 */
public interface BitmapLoadCallback {

    /** The bitmap is already turned by the picture's EXIF rotation (in degrees). */
    void onBitmapLoaded(@NonNull Bitmap bitmap, int exifRotation);

    void onFailure(@NonNull Exception e);
}
