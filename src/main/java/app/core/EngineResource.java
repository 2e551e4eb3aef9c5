package app.core;

/**
 * A resource as the loader hands it out: whether it may be kept in the caches, and who is told
 * when it is released (Glide's EngineResource is package-private).
 */
public class EngineResource<Z> {

    public interface ResourceListener {
        void onResourceReleased(CacheKey key, EngineResource<?> resource);
    }

    public final Resource<Z> resource;
    public final boolean isCacheable;
    public final boolean isRecyclable;
    public final CacheKey key;
    public final ResourceListener listener;

    public EngineResource(Resource<Z> resource, boolean isCacheable, boolean isRecyclable, CacheKey key, ResourceListener listener) {
        this.resource = resource;
        this.isCacheable = isCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }

    public Resource<Z> getResource() {
        return resource;
    }

    public boolean isCacheable() {
        return isCacheable;
    }
}
