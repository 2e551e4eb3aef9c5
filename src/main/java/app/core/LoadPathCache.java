/*
 * Caches Glide LoadPath objects keyed by the triple of data, resource and transcode classes, with
 * all map access synchronized on the map. A null path is stored as the shared EMPTY_LOAD_PATH. A
 * lookup therefore returns null when nothing was stored and the sentinel when the triple is known
 * to have no path, which callers test with isEmptyPath. Lookups reuse one mutable ClassKey held in
 * keyCache instead of allocating a key per call.
 */
package app.core;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class LoadPathCache {
    public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new UnitTranscoder<>(),
                                    null)),
                    null);
    public final ArrayMap<ClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
    /**
     * Holds at most one spare lookup key. It is empty while a get is using it.
     */
    public final AtomicReference<ClassKey> keyCache = new AtomicReference<>();

    @SuppressWarnings({"unchecked", "WeakerAccess"})
    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        final ClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        final LoadPath<Data, TResource, Transcode> result;
        synchronized (loadPaths) {
            result = (LoadPath<Data, TResource, Transcode>) loadPaths.get(key);
        }
        // The key goes back for reuse only after the map read, since get never stores it in the
        // map.
        keyCache.set(key);
        return result;
    }

    public final ClassKey getKey(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) hands the spare key to only one caller. A concurrent caller finds null
        // and allocates its own.
        ClassKey key = keyCache.getAndSet(null);
        if (key == null) {
            key = new ClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public boolean isEmptyPath(@Nullable LoadPath<?, ?, ?> path) {
        // Relies on this sentinel value being a singleton.
        return EMPTY_LOAD_PATH.equals(path);
    }

    @SuppressWarnings("WeakerAccess")
    public void put(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            @Nullable LoadPath<?, ?, ?> path) {
        synchronized (loadPaths) {
            // A fresh key is used because the recycled lookup key is mutated by later calls and
            // would corrupt the map if stored.
            loadPaths.put(
                    new ClassKey(dataClass, resourceClass, transcodeClass),
                    path != null ? path : EMPTY_LOAD_PATH);
        }
    }
}
