/*
 * Caches images as files named by the injected StringGenerator applied to the image URI.
 * writeStream and save both write to a sibling ".tmp" file and rename it onto the final name only
 * after a successful write, deleting it otherwise. This way the final path receives only complete
 * files. getFile chooses between the primary and reserve directories on every call.
 */
package app.core;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class BitmapDiskCache implements BitmapCache {

    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;

    public final File cacheDir;
    public final File reserveCacheDir;
    public final StringGenerator fileNameGenerator;

    /**
     * Sets both the BufferedOutputStream size and the buffer size given to copyStream.
     */
    public int bufferSize = 32768; // 32 Kb

    /**
     * Bitmap.compress ignores quality for PNG, so quality only takes effect with a lossy format.
     */
    public Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
    public int quality = 100;

    public BitmapDiskCache(File cacheDir) {
        this(cacheDir, null);
    }

    public BitmapDiskCache(File cacheDir, File reserveCacheDir) {
        this(cacheDir, reserveCacheDir, ImageLoaderFactory.createNameGenerator());
    }

    /**
     * @param cacheDir               Directory for file caching
     * @param reserveCacheDir        null-ok; Reserve directory for file caching. It's used when the primary directory isn't available.
     * @param fileNameGenerator Name generator for cached files
     */
    public BitmapDiskCache(File cacheDir, File reserveCacheDir, StringGenerator fileNameGenerator) {
        if (cacheDir == null) {
            throw new IllegalArgumentException("cacheDir argument must be not null");
        }
        if (fileNameGenerator == null) {
            throw new IllegalArgumentException("fileNameGenerator argument must be not null");
        }

        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    @Override
    public boolean writeStream(String imageUri, InputStream imageStream, BitmapStreamUtils.ProgressListener progressListener) throws IOException {
        File imageFile = getFile(imageUri);
        File tmpFile = new File(imageFile.getAbsolutePath() + ".tmp");
        boolean loaded = false;
        try {
            OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), bufferSize);
            try {
                loaded = BitmapStreamUtils.copyStream(imageStream, os, progressListener, bufferSize);
            } finally {
                BitmapStreamUtils.closeQuietly(os);
            }
        } finally {
            // A failed rename turns a finished copy into a failure, so true means the file is at
            // its final name.
            if (loaded && !tmpFile.renameTo(imageFile)) {
                loaded = false;
            }
            if (!loaded) {
                tmpFile.delete();
            }
        }
        return loaded;
    }

    public File getFile(String imageUri) {
        String fileName = fileNameGenerator.generate(imageUri);
        File dir = cacheDir;
        // The reserve is used only when the primary directory neither exists nor can be created;
        // if the reserve fails too, the primary path is returned anyway. Resolving a name may
        // create directories.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            if (reserveCacheDir != null && (reserveCacheDir.exists() || reserveCacheDir.mkdirs())) {
                dir = reserveCacheDir;
            }
        }
        return new File(dir, fileName);
    }

    @Override
    public File get(String key) {
        return getFile(key);
    }

    @Override
    public boolean save(String imageUri, Bitmap bitmap) throws IOException {
        File imageFile = getFile(imageUri);
        File tmpFile = new File(imageFile.getAbsolutePath() + ".tmp");
        boolean savedSuccessfully = false;
        OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), bufferSize);
        try {
            savedSuccessfully = bitmap.compress(compressFormat, quality, os);
        } finally {
            BitmapStreamUtils.closeQuietly(os);
            if (savedSuccessfully && !tmpFile.renameTo(imageFile)) {
                savedSuccessfully = false;
            }
            if (!savedSuccessfully) {
                tmpFile.delete();
            }
        }
        // The bitmap is recycled whether compress succeeded or not, so callers must not draw it
        // afterwards.
        bitmap.recycle();
        return savedSuccessfully;
    }
}
