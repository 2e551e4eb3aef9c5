package app.core;

import java.io.File;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

public class DiskCacheFactory implements DiskCache.Factory {

    /**
     * Provides the cache directory used by a {@link DiskCacheFactory}.
     */
    public interface CacheDirectoryProvider {
        /**
         * Return the cache directory. Return NULL if no cache can be used at the moment.
         */
        File getDirectory();
    }

    /**
     * The disk cache size.
     */
    public final long cacheSize;

    public final CacheDirectoryProvider directoryProvider;

    /**
     * Creates a {@link DiskCacheFactory}.
     *
     * @param directoryProvider Provides the cache directory
     * @param diskCacheSize     The disk cache size
     */

    public DiskCacheFactory(CacheDirectoryProvider directoryProvider, long diskCacheSize) {
        this.cacheSize = diskCacheSize;
        this.directoryProvider = directoryProvider;
    }

    @Override
    public DiskCache build() {
        // Callers must handle null, which comes back when no directory is offered or it cannot be
        // created.
        File cacheDirectory = directoryProvider.getDirectory();
        if (cacheDirectory == null) {
            return null;
        }
        // An existing directory skips mkdirs; a path taken by a plain file fails both checks.
        if (cacheDirectory.isDirectory() || cacheDirectory.mkdirs()) {
            return DiskLruCacheWrapper.create(cacheDirectory, cacheSize);
        }
        return null;
    }
}
