/*
 * Implements FileResolver with no effect: resolve always returns null and resolveAsync never calls
 * the callback.
 */
package app.core;

import java.io.File;

public class DefaultFileResolver implements FileResolver {

    @Override
    public File resolve(CacheKey key) {
        return null;
    }

    @Override
    public void resolveAsync(CacheKey key, final ResolveCallback callback) {
    }
}
