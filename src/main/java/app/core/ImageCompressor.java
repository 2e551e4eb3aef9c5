package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Brings an image within a width in pixels and a file size in KB, off the main thread. An image
 * already within both is handed back as it is; any other is scaled down to the width and written
 * as a JPEG, at lower quality until it fits, into the app's cache. The callback hears onStart at
 * launch and then, on the main thread, onSuccess with the file or onError.
 */
public class ImageCompressor {
    private static final ExecutorService POOL = AppExecutors.createThreadPool();

    private final Context context;
    private final String path;
    private int maxWidth = Integer.MAX_VALUE;
    private int maxSize = Integer.MAX_VALUE;
    private FileCallback2 callback;

    private ImageCompressor(Context context, String path) {
        this.context = context.getApplicationContext();
        this.path = path;
    }

    public static ImageCompressor with(Context context, String path) {
        return new ImageCompressor(context, path);
    }

    public ImageCompressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    /** The largest file size, in KB. */
    public ImageCompressor setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public ImageCompressor setCallback(FileCallback2 callback) {
        this.callback = callback;
        return this;
    }

    public void launch() {
        callback.onStart();
        Executor main = AppExecutors.getMainExecutor();
        POOL.execute(() -> {
            try {
                File file = compress();
                main.execute(() -> callback.onSuccess(file));
            } catch (IOException e) {
                main.execute(() -> callback.onError(e.getMessage()));
            }
        });
    }

    private File compress() throws IOException {
        File source = new File(path == null ? "" : path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        if (bounds.outWidth <= maxWidth && source.length() <= maxSize * 1024L) {
            return source;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        if (bitmap.getWidth() > maxWidth) {
            int height = Math.max(1, Math.round(bitmap.getHeight() * (float) maxWidth / bitmap.getWidth()));
            bitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, height, true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 95;
        do {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > maxSize * 1024L && quality > 0);
        File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        }
        return file;
    }
}
