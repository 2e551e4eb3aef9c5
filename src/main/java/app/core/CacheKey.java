package app.core;

import com.bumptech.glide.load.Key;

/**
 * A cache key of the image loader: Glide's Key.
 */
public interface CacheKey extends Key {
}
