package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Queue;
import com.bumptech.glide.util.LruCache;

/**
 * A class for putting and getting items based on model dimensions from a small fixed size memory
 * cache.
 */
public class ModelCache<A, B> {
    /**
     * Keys stored here come from the shared pool and return to it only when the cache evicts them.
     */
    public final LruCache<ModelKey<A>, B> cache;

    /**
     * Constructor for the cache taking a maximum size.
     *
     * @param size The maximum size the cache should grow to.
     */
    public ModelCache(long size) {
        cache = new LruCache<ModelKey<A>, B>(size) {
            @Override
            public void onItemEvicted(@NonNull ModelKey<A> key, @Nullable B value) {
                // An evicted key is no longer held by the cache, so it can go back to the pool.
                key.recycle();
            }
        };
    }

    /**
     * Returns the item for the given model with the given width and height if the item exists in
     * the cache, or null otherwise.
     *
     * @param model  The model to get the item for.
     * @param width  The width the item dimensions must match.
     * @param height The height the item dimensions must match.
     */
    @Nullable
    public B get(A model, int width, int height) {
        ModelKey<A> key = ModelKey.obtain(model, width, height);
        B result = cache.get(key);
        // The lookup key is only compared against stored keys, so it returns to the pool at once.
        key.recycle();
        return result;
    }

    /**
     * Adds the given item to the cache under the given model, width and height.
     *
     * @param model  The model to use for the id.
     * @param width  The width of the item.
     * @param height The height of the item.
     * @param item   The item to put in the cache.
     */
    public void put(A model, int width, int height, B item) {
        ModelKey<A> key = ModelKey.obtain(model, width, height);
        // Not recycled here, because the cache now holds this key until it is evicted.
        cache.put(key, item);
    }

    @VisibleForTesting
    public static final class ModelKey<A> {
        /**
         * Shared by every cache and thread, so each access locks on the queue itself.
         */
        public static final Queue<ModelKey<?>> pool = CollectionUtils.createQueue(0);
        public int width;
        public int height;
        public A model;

        @SuppressWarnings("unchecked")
        public static <A> ModelKey<A> obtain(A model, int width, int height) {
            ModelKey<A> result;
            synchronized (pool) {
                result = (ModelKey<A>) pool.poll();
            }
            if (result == null) {
                result = new ModelKey<A>();
            }
            // init overwrites every field, so a pooled key keeps nothing from its last use.
            result.init(model, width, height);
            return result;
        }

        public final void init(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        public void recycle() {
            synchronized (pool) {
                pool.offer(this);
            }
        }

        @Override
        public boolean equals(Object o) {
            boolean result = false;
            if (o instanceof ModelKey) {
                ModelKey<?> other = (ModelKey<?>) o;
                // model must not be null, since equals and hashCode call it directly.
                result = width == other.width && height == other.height && model.equals(other.model);
            }
            return result;
        }

        @Override
        public int hashCode() {
            // Example: height 2, width 3 and model hash 5 give (31*2+3)*31+5 = 2020.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }
    }
}
