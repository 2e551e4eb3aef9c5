/*
 * Runs the load on AsyncTask's background thread and reports on the main thread. doInBackground
 * stores the result in bitmap and exifRotation and returns any IOException or RuntimeException
 * instead of throwing it. onPostExecute then picks the callback by whether that returned value is
 * null. The picture is decoded twice, first for its bounds and then for its pixels at the computed
 * sample size.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loads the picture at srcUri (first copied to destUri when one is given), decoded down so that
 * it fits maxWidth x maxHeight and turned by its EXIF orientation, and hands it to the callback.
 */
public class BitmapLoadTask extends AsyncTask<Void, Void, Exception> {
    public final Context context;
    public final Uri srcUri;
    @Nullable
    public final Uri destUri;
    public final int maxWidth;
    public final int maxHeight;
    public final BitmapLoadCallback callback;
    public Bitmap bitmap;
    public int exifRotation;

    public BitmapLoadTask(@NonNull Context context, @NonNull Uri srcUri, @Nullable Uri destUri,
                          int maxWidth, int maxHeight, BitmapLoadCallback callback) {
        // Keeping the application context means the task holds no Activity while it runs.
        this.context = context.getApplicationContext();
        this.srcUri = srcUri;
        this.destUri = destUri;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.callback = callback;
    }

    @Override
    protected Exception doInBackground(Void... params) {
        try {
            Uri uri = srcUri;
            // When destUri is null or equals srcUri, the source is read directly and nothing is
            // copied.
            if (destUri != null && !destUri.equals(srcUri)) {
                copy(srcUri, destUri);
                uri = destUri;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass fills only outWidth and outHeight and returns no bitmap; a size of zero or
            // less means the stream could not be read as an image.
            options.inJustDecodeBounds = true;
            decode(uri, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("Cannot read the size of " + uri);
            }
            options.inSampleSize = BitmapLoadUtils.calculateInSampleSize(options, maxWidth, maxHeight);
            // This must be reset, or the second decode would again return no pixels.
            options.inJustDecodeBounds = false;
            Bitmap decoded = decode(uri, options);
            if (decoded == null) {
                throw new IOException("Cannot decode " + uri);
            }
            int orientation = BitmapLoadUtils.getExifOrientation(context, uri);
            exifRotation = BitmapLoadUtils.getExifRotation(orientation);
            int flip = BitmapLoadUtils.getExifFlipFactor(orientation);
            // The matrix is skipped when there is no rotation and the flip factor is 1. For
            // example, a rotation of 90 with flip 1 only rotates, since scaling by (1, 1) changes
            // nothing, while a flip of -1 also mirrors the picture left to right after rotating
            // it.
            if (exifRotation != 0 || flip != 1) {
                Matrix matrix = new Matrix();
                matrix.postRotate(exifRotation);
                matrix.postScale(flip, 1);
                decoded = BitmapLoadUtils.transform(decoded, matrix);
            }
            bitmap = decoded;
            return null;
        } catch (IOException | RuntimeException e) {
            // Returning the exception hands it to onPostExecute, which reports it through
            // onFailure.
            return e;
        }
    }

    /**
     * Each call opens a fresh stream, because the bounds pass has already read the first one.
     */
    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            BitmapLoadUtils.closeQuietly(in);
        }
    }

    private void copy(Uri from, Uri to) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        InputStream in = resolver.openInputStream(from);
        OutputStream out = null;
        try {
            out = resolver.openOutputStream(to);
            if (in == null || out == null) {
                throw new IOException("Cannot copy " + from + " to " + to);
            }
            in.transferTo(out);
        } finally {
            BitmapLoadUtils.closeQuietly(in);
            BitmapLoadUtils.closeQuietly(out);
        }
    }

    @Override
    protected void onPostExecute(Exception error) {
        if (error == null) {
            // On this path bitmap was set just before doInBackground returned null.
            callback.onBitmapLoaded(bitmap, exifRotation);
        } else {
            callback.onFailure(error);
        }
    }
}
