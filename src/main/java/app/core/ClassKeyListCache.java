/*
 * Caches class lists keyed by data, resource and transcode classes, locking the map for every read
 * and write.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassKeyListCache {
    public final AtomicReference<ClassKey> cachedKey = new AtomicReference<>();
    public final ArrayMap<ClassKey, List<Class<?>>> classCache = new ArrayMap<>();

    @Nullable
    public List<Class<?>> get(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
        List<Class<?>> classes;
        // One ClassKey is reused for lookups: taking it with getAndSet(null) gives this thread
        // sole use, and a concurrent caller that finds the slot empty builds its own key.
        ClassKey key = this.cachedKey.getAndSet(null);
        if (key == null) {
            key = new ClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        synchronized (this.classCache) {
            classes = this.classCache.get(key);
        }
        this.cachedKey.set(key);
        return classes;
    }

    public void put(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass, @NonNull List<Class<?>> transformations) {
        synchronized (this.classCache) {
            // A fresh key is stored because the shared lookup key is mutated by later get calls.
            this.classCache.put(new ClassKey(dataClass, resourceClass, transcodeClass), transformations);
        }
    }
}
