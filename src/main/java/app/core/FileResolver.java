package app.core;

import java.io.File;

/**
 * Finds the file cached under a key, now or later through a callback.
 */
public interface FileResolver {

    File resolve(CacheKey key);

    void resolveAsync(CacheKey key, ResolveCallback callback);

    interface ResolveCallback {
    }
}
