package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Rotated and flipped copies of a bitmap; the source stays as it is.
 */
public class ImageTransformUtil {

    /**
     * The bitmap turned by degree about its centre (positive is clockwise); 90 or -90 swaps its
     * width and height.
     */
    public static Bitmap rotate(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The bitmap scaled by scaleX and scaleY: -1 on an axis mirrors it (x: left and right swap,
     * y: top and bottom swap), 1 keeps it.
     */
    public static Bitmap flip(float scaleX, float scaleY, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
