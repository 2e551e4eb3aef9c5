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
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Brings an image within a width and a longest side in pixels and a file size in KB, off the main
 * thread. An image already within all three is handed back as it is; any other is scaled down to
 * the width and side and written as a JPEG, at the highest quality that fits and smaller still
 * when even the lowest quality does not, into the target folder (the app's cache unless set). A
 * size of 0 KB or less cannot be met. The callback hears onStart at launch and then, on the main
 * thread, onSuccess with the file or onError (also when a set time-out passes first). Built as
 * with(ctx, path).setMaxWidth(px).setMaxSize(kb).setCallback(cb).launch(),
 * with(ctx, path).setTargetDir(dir).setMaxLength(px).setTargetSize(kb).setCallback(cb).compress() or
 * compress(ctx, path).setTimeout(ms).setThreshold(kb).setCallback(cb).start().
 */
public class ImageCompressor {
    private static final ExecutorService POOL = AppExecutors.createThreadPool();
    private static final int MIN_QUALITY = 5;
    private static final int MAX_QUALITY = 95;

    private final Context context;
    private final String path;
    private int maxWidth = Integer.MAX_VALUE;
    private int maxLength = Integer.MAX_VALUE;
    private int maxSize = Integer.MAX_VALUE;
    private String targetDir;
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

    public ImageCompressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    /** The longest side, in pixels. */
    public ImageCompressor setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    /** The largest file size, in KB. */
    public ImageCompressor setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    /** The largest file size, in KB. */
    public ImageCompressor setTargetSize(int targetSize) {
        return setMaxSize(targetSize);
    }

    /** The largest file size, in KB. */
    public ImageCompressor setThreshold(int threshold) {
        return setMaxSize(threshold);
    }

    public ImageCompressor setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    /** Milliseconds after which an unfinished job is reported as failed. */
    public ImageCompressor setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public ImageCompressor setCallback(FileCallback2 callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        launch();
    }

    public void compress() {
        launch();
    }

    public void launch() {
        callback.onStart();
        Executor main = AppExecutors.getMainExecutor();
        AtomicBoolean reported = new AtomicBoolean();
        if (timeout > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (reported.compareAndSet(false, true)) {
                    callback.onError("timeout");
                }
            }, timeout);
        }
        POOL.execute(() -> {
            try {
                File file = write();
                main.execute(() -> {
                    if (reported.compareAndSet(false, true)) {
                        callback.onSuccess(file);
                    }
                });
            } catch (Exception e) {
                main.execute(() -> {
                    if (reported.compareAndSet(false, true)) {
                        callback.onError(e.getMessage());
                    }
                });
            }
        });
    }

    private File write() throws IOException {
        if (maxSize <= 0) {
            throw new IOException("no image fits in " + maxSize + " KB");
        }
        File source = new File(path == null ? "" : path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        if (bounds.outWidth <= maxWidth && Math.max(bounds.outWidth, bounds.outHeight) <= maxLength
                && source.length() <= maxSize * 1024L) {
            return source;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        float fit = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(),
                (float) maxLength / Math.max(bitmap.getWidth(), bitmap.getHeight())));
        if (fit < 1f) {
            bitmap = scale(bitmap, fit);
        }
        byte[] jpeg;
        while ((jpeg = bestFit(bitmap)) == null) {
            if (bitmap.getWidth() <= 1 && bitmap.getHeight() <= 1) {
                throw new IOException("no image fits in " + maxSize + " KB");
            }
            bitmap = scale(bitmap, 0.8f);
        }
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(jpeg);
        }
        return file;
    }

    /** The JPEG at the highest quality within maxSize, or null when none is. */
    private byte[] bestFit(Bitmap bitmap) {
        byte[] best = null;
        int low = MIN_QUALITY;
        int high = MAX_QUALITY;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (low <= high) {
            int quality = (low + high) / 2;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (out.size() <= maxSize * 1024L) {
                best = out.toByteArray();
                low = quality + 1;
            } else {
                high = quality - 1;
            }
        }
        return best;
    }

    private static Bitmap scale(Bitmap bitmap, float factor) {
        int width = Math.max(1, Math.round(bitmap.getWidth() * factor));
        int height = Math.max(1, Math.round(bitmap.getHeight() * factor));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
