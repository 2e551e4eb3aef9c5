package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes a JPEG copy of an image that is at most a given number of KB, on a background thread;
 * the callback hears the copy or the failure on the main thread. The copy keeps the image's
 * proportions: the quality is lowered first, then the pixel size when even the lowest quality
 * is too big. Two ways to build a job:
 * with(ctx, path).setTargetDir(dir).setMaxLength(px).setTargetSize(kb).setCallback(cb).compress(), and
 * compress(ctx, path).setTimeout(ms).setThreshold(kb).setCallback(cb).start(), whose copy goes to
 * the app's cache.
 */
public class ImageCompressor {
    private static final int MIN_QUALITY = 5;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final String path;
    private String targetDir;
    private int maxLength;
    private int targetSize;
    private long timeout;
    private FileCallback2 callback;

    private ImageCompressor(Context context, String path) {
        this.context = context.getApplicationContext();
        this.path = path;
    }

    public static ImageCompressor with(Context context, String path) {
        return new ImageCompressor(context, path);
    }

    public static ImageCompressor compress(Context context, String path) {
        return new ImageCompressor(context, path);
    }

    /** The folder of the copy; the app's cache when not set. */
    public ImageCompressor setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    /** The longest side of the copy in pixels; the image's own when not set. */
    public ImageCompressor setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    /** The most KB the copy may take; it must be above 0. */
    public ImageCompressor setTargetSize(int targetSize) {
        this.targetSize = targetSize;
        return this;
    }

    /** Same as setTargetSize. */
    public ImageCompressor setThreshold(int threshold) {
        return setTargetSize(threshold);
    }

    /** After this many milliseconds an unfinished job is reported as failed. */
    public ImageCompressor setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public ImageCompressor setCallback(FileCallback2 callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        compress();
    }

    public void compress() {
        Handler main = new Handler(Looper.getMainLooper());
        AtomicBoolean reported = new AtomicBoolean();
        callback.onStart();
        if (timeout > 0) {
            main.postDelayed(() -> {
                if (reported.compareAndSet(false, true)) {
                    callback.onError("timeout");
                }
            }, timeout);
        }
        EXECUTOR.execute(() -> {
            File file = null;
            String error = null;
            try {
                file = write(encode());
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
            File result = file;
            String message = error;
            main.post(() -> {
                if (!reported.compareAndSet(false, true)) {
                    return;
                }
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(message);
                }
            });
        });
    }

    private byte[] encode() throws IOException {
        if (targetSize <= 0) {
            throw new IllegalArgumentException("target size " + targetSize + " KB");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int longest = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (maxLength > 0 && longest / (options.inSampleSize * 2) >= maxLength) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        if (maxLength > 0 && Math.max(bitmap.getWidth(), bitmap.getHeight()) > maxLength) {
            bitmap = scale(bitmap, (float) maxLength / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        }
        long limit = targetSize * 1024L;
        while (true) {
            byte[] best = null;
            int low = MIN_QUALITY;
            int high = 100;
            // the highest quality whose JPEG fits
            while (low <= high) {
                int quality = (low + high) / 2;
                byte[] jpeg = jpeg(bitmap, quality);
                if (jpeg.length <= limit) {
                    best = jpeg;
                    low = quality + 1;
                } else {
                    high = quality - 1;
                }
            }
            if (best != null) {
                return best;
            }
            if (bitmap.getWidth() <= 1 && bitmap.getHeight() <= 1) {
                throw new IOException("cannot reach " + targetSize + " KB");
            }
            bitmap = scale(bitmap, 0.8f);
        }
    }

    private static Bitmap scale(Bitmap bitmap, float factor) {
        int width = Math.max(1, Math.round(bitmap.getWidth() * factor));
        int height = Math.max(1, Math.round(bitmap.getHeight() * factor));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private static byte[] jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    private File write(byte[] jpeg) throws IOException {
        File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "compress");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, FileNameUtil.generateName() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        }
        return file;
    }
}
