/*
 * Reports a load job's outcome, with its cache key and, on success, its resource.
 */
package app.core;

public interface RequestCallback {
    void onResourceReady(LoadJob<?> result, CacheKey cacheKey,
                         EngineResource<?> engineResource);

    void onLoadFailed(LoadJob<?> result, CacheKey cacheKey);
}
