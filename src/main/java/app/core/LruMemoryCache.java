package app.core;

/**
 * A memory cache of bitmaps up to a byte size that drops the least recently used first
 * (Universal-Image-Loader's LruMemoryCache).
 */
public class LruMemoryCache extends com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache implements ImageMemoryCache {

    public LruMemoryCache(int maxSize) {
        super(maxSize);
    }
}
