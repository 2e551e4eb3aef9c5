/*
 * Static helpers for preparing images for display and editing. calculateInSampleSize picks a
 * power-of-two downsampling factor. getMaxBitmapSize caps decode size by the screen diagonal and
 * by the canvas and GL limits. getExifOrientation reads the EXIF orientation tag, and
 * getExifRotation and getExifFlipFactor turn that tag into a rotation and a mirror sign. transform
 * applies a Matrix, and loadBitmap starts a BitmapLoadTask in the background. getExifOrientation
 * relies on closeQuietly to release its stream.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class BitmapLoadUtils {
    public static Bitmap transform(@NonNull Bitmap bitmap, @NonNull Matrix matrix) {
        try {
            // The filter flag smooths scaled or rotated output; if the new bitmap is
            // pixel-identical, or memory runs out, the input bitmap is returned unchanged.
            Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (!bitmap.sameAs(result)) {
                bitmap = result;
            }
        } catch (OutOfMemoryError e) {
            Log.e("BitmapLoadUtils", "transformBitmap: ", e);
        }
        return bitmap;
    }

    /**
     * Doubles the factor until both scaled dimensions fit; e.g. 4000x3000 with a 1000x1000 request
     * goes 1, 2 (2000x1500), 4 (1000x750) and returns 4.
     */
    public static int calculateInSampleSize(@NonNull BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;

        if (height > reqHeight || width > reqWidth) {
            while ((height / inSampleSize) > reqHeight || (width / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static int getMaxBitmapSize(@NonNull Context context) {
        // If the service is unavailable, point stays 0x0, the diagonal is 0 and the result is 0,
        // since the later limits can only lower it.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getSize(point);
        }
        int width = point.x;
        int height = point.y;

        // For 1080x1920 this is sqrt(1166400 + 3686400), about 2202.9, truncated to 2202.
        int screenDiagonal = (int) Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));

        Canvas canvas = new Canvas();
        int max_canvas = Math.min(canvas.getMaximumBitmapWidth(), canvas.getMaximumBitmapHeight());

        int max_gl = GlLimits.getMaxTextureSize();

        int max_bitmap_size = screenDiagonal;
        // Canvas and GL limits are applied only when positive, so a non-positive report from
        // either is ignored.
        if (max_canvas > 0) {
            max_bitmap_size = Math.min(max_bitmap_size, max_canvas);
        }
        if (max_gl > 0) {
            max_bitmap_size = Math.min(max_bitmap_size, max_gl);
        }
        Log.d("BitmapLoadUtils", "maxBitmapSize: " + max_bitmap_size);
        return max_bitmap_size;
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed, so this can sit in
     * finally blocks without masking an earlier exception.
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void loadBitmap(@NonNull Context context, @NonNull Uri srcUri, @Nullable Uri destUri,
                                  int maxWidth, int maxHeight, BitmapLoadCallback callback) {
        // The thread-pool executor lets several loads run in parallel instead of queuing on
        // AsyncTask's serial default.
        new BitmapLoadTask(context, srcUri, destUri, maxWidth, maxHeight, callback)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // Mirrored EXIF orientations (2, 4, 5, 7) yield -1, all others 1.
    public static int getExifFlipFactor(int exifOrientation) {
        switch (exifOrientation) {
            case 2:
            case 7:
            case 4:
            case 5:
                return -1;
        }
        return 1;
    }

    /**
     * Pairs with getExifFlipFactor: tags 5 and 7 also mirror, so 5 gives 90 degrees with factor
     * -1; unknown tags give 0.
     */
    public static int getExifRotation(int exifOrientation) {
        switch (exifOrientation) {
            default:
                return 0;
            case 6:
            case 5:
                return 90;
            case 3:
            case 4:
                return 180;
            case 8:
            case 7:
                return 270;
        }
    }

    public static int getExifOrientation(@NonNull Context context, @NonNull Uri uri) {
        // Stays 0 when the stream cannot be opened or reading fails, so callers get "no rotation"
        // rather than an exception.
        int orientation = 0;

        InputStream input = null;
        try {
            input = context.getContentResolver().openInputStream(uri);
            if (input == null) {
                return orientation;
            }
            ExifReader exifReader = new ExifReader(input);
            orientation = exifReader.getOrientation();
        } catch (IOException e) {
            Log.e("BitmapLoadUtils", "getExifOrientation: " + uri.toString(), e);
        } finally {
            BitmapLoadUtils.closeQuietly(input);
        }

        return orientation;
    }

    public static boolean isContentUri(Uri uri) {
        // A null URI yields false rather than throwing.
        return uri != null && "content".equals(uri.getScheme());
    }
}
