package app.core;

import java.io.File;

/**
 * A disk cache that keeps every file it writes.
 */
public class UnlimitedDiskCache extends BitmapDiskCache {

    public UnlimitedDiskCache(File cacheDir, File reserveCacheDir, StringGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
