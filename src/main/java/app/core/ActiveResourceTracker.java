/*
 * Keeps weak references to engine resources that are in use, keyed by CacheKey, and passes
 * cacheable ones back to the resource listener after their EngineResource is collected. activate
 * and deactivate change the map under the tracker's lock. The collector enqueues collected
 * references on referenceQueue, and a loop that the constructor starts on the executor takes them
 * off and runs cleanupResource. getActiveResource also calls cleanupResource directly when it
 * finds a cleared reference. resourceListener is used without a null check, so setResourceListener
 * must run before any cacheable reference is cleaned up.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * {@link ActiveResourceTracker} 活动资源跟踪类<Br>
 * 此类中 <Br>
 *     在单线程池中循环清理已被回收的引用 {@link #cleanReferenceQueue()}<Br>
 *     激活资源 {@link #activate(CacheKey, EngineResource)}<Br>
 *     清除资源 {@link #cleanupResource(ResourceWeakReference)} <Br>
 *     取消激活 {@link #deactivate(CacheKey)} <Br>
 *     设置资源监听 {@link #setResourceListener(EngineResource.ResourceListener)} <Br>
 *     获取激活资源对象 {@link #getActiveResource(CacheKey)}
 */
public final class ActiveResourceTracker {
    
    /** {@link ResourceCleanupListener} 监听 */
    @VisibleForTesting
    public interface ResourceCleanupListener {
        void onResourceReleased();
    }
    
    /** 资源监听者对象 */
    public EngineResource.ResourceListener resourceListener;
    /** 活动资源 Map 集合 */
    @VisibleForTesting
    public final Map<CacheKey, ResourceWeakReference> activeResources = new HashMap<>();
    /** Resource 引用队列 */
    public final ReferenceQueue<EngineResource<?>> referenceQueue = new ReferenceQueue<>();
    /** 线程池 执行接口 */
    public final Executor executor;
    /** 是否保留可缓存的资源 */
    public final boolean isCacheable;

    /**
     * Volatile so the cleanup thread sees a listener set from another thread; it may be null.
     */
    @Nullable 
    public volatile ResourceCleanupListener cleanupListener;
    /** 是否停止清理循环 */
    public volatile boolean isShutdown;
    
    public ActiveResourceTracker(boolean isCacheable) {
        // The single-thread executor from ResourceThreadFactory gives the cleanup loop a thread of
        // its own, which it keeps until isShutdown is set.
        this(isCacheable, Executors.newSingleThreadExecutor(new ResourceThreadFactory()));
    }

    /** 线程池中执行 清除引用资源 */
    @VisibleForTesting
    public ActiveResourceTracker(boolean isCacheable, Executor executor) {
    	this.isCacheable = isCacheable;
        this.executor = executor;
        // Starts the cleanup loop from the constructor; the task holds an executor thread and
        // returns only after it sees isShutdown as true.
        executor.execute(
            	new Runnable() {
            		@Override
                    public void run() {
                        cleanReferenceQueue();
                    }
                }
        	);
    }

    /**
     * 激活资源<Br>
     * 将 CacheKey  ResourceWeakReference 存进 Map里，并释放被替换的旧引用
     * @param cacheKey 缓存 Key
     * @param resource 当前资源对象
     */
    public synchronized void activate(CacheKey cacheKey, EngineResource<?> resource) {
        // The reference keeps a strong hold on the inner Resource only when both the referent and
        // this tracker are cacheable, so that Resource can still be handed on after the
        // EngineResource itself is collected.
        ResourceWeakReference ref = new ResourceWeakReference(cacheKey, resource, referenceQueue, isCacheable);
        ResourceWeakReference put = activeResources.put(cacheKey, ref);
        // A previous reference under the same key is released at once, dropping its Resource and
        // clearing its referent.
        if (put != null) {
        	put.releaseResource();
        }
    }
    
    /**
     * 线程池中执行 清除引用资源 <br>
     * 不断地从引用队列取出已被回收的引用并清除，直到 {@link #isShutdown} 为 true
     */
    public void cleanReferenceQueue() {
        while (!isShutdown) {
            try {
            	// remove() blocks until a collected reference is enqueued, so a change to
            	// isShutdown is noticed only after the next dequeue or interrupt; the cast relies
            	// on the queue holding references made in activate.
            	ResourceWeakReference ref = (ResourceWeakReference) referenceQueue.remove();
            	cleanupResource(ref);
                // 如果有 资源监听者对象，实现资源释放接口方法
                ResourceCleanupListener processedListener = cleanupListener;
                // processedListener holds a single read of the volatile field, so the null test
                // and the call use the same listener even if another thread changes it.
                if (processedListener != null) {
                    processedListener.onResourceReleased();
                }
            } catch (InterruptedException e) {
                // 线程中断
                Thread.currentThread().interrupt();
            }
        }
    }

    /** 清除资源 */
    public void cleanupResource(@NonNull ResourceWeakReference ref) {
        Resource<?> resource;
        // Removing the key and reading the saved Resource happen under the lock, keeping them
        // consistent with activate and deactivate; the listener call below runs after this block.
        synchronized (this) {
        	activeResources.remove(ref.key);
            resource = ref.resource;
            // 不可缓存或者没有保留的资源
            if (!ref.isCacheable || resource == null) {
                // Example: a tracker built with isCacheable false stores a null Resource in every
                // reference, so cleanup ends here after only removing the map entry.
                return;
            }
        }
        EngineResource<?> engineResource =
                new EngineResource<>(resource, true ,false, ref.key, resourceListener);
        resourceListener.onResourceReleased(ref.key, engineResource);
    }

    /**
     * 取消激活 <Br>
     * 其实就是将 之前激活的资源放着的 Map 里将相对于的 Resource 给拿出来 <Br> 
     *     然后将其资源中的所有引用置为 {@code null}，也就是所谓的取消激活
     * @param key 缓存 Key
     */
    public synchronized void deactivate(CacheKey key) {
    	ResourceWeakReference remove = activeResources.remove(key);
        if (remove != null) {
        	remove.releaseResource();
        }
    }

    /**
     * 设置资源监听者对象
     * @param listener 资源监听者对象
     */
    public void setResourceListener(EngineResource.ResourceListener listener) {
        // 先锁监听者，再锁自身
    	synchronized (listener) {
           synchronized (this) {
        	   this.resourceListener = listener;
           }
       }
    }

    /**
     * 获取激活资源对象 <Br>
     * 其实就是在之前激活资源的 Map 里拿 ResourceWeakReference <Br>
     * 再将里面的 EngineResource 给拿出来，已被回收时清除该引用
     * @param cacheKey 缓存 Key
     * @return 获取到的 EngineResource 对象
     */
    @Nullable
    public synchronized EngineResource<?> getActiveResource(CacheKey cacheKey) {
    	ResourceWeakReference activeRef = activeResources.get(cacheKey);
        if (activeRef == null) {
            return null;
        }
        // A null referent means the EngineResource was already collected; cleanup then runs here
        // instead of waiting for the queue loop, and null is returned.
        EngineResource<?> active = activeRef.get();
        if (active == null) {
        	cleanupResource(activeRef);
        }
        return active;
    }

    @VisibleForTesting
    public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        
        public final CacheKey key;
        public final boolean isCacheable;

        @Nullable 
        public Resource<?> resource;

        public ResourceWeakReference(@NonNull CacheKey key, @NonNull EngineResource<?> referent, @NonNull ReferenceQueue<? super EngineResource<?>> queue, boolean isCacheable) {
            super(referent, queue);
            this.key = Checks.checkNotNull(key);
            // Example: a cacheable referent on a tracker that is not cacheable gives resource null
            // but isCacheable true; when both are cacheable, referent.getResource() is stored.
            this.resource = referent.isCacheable() && isCacheable ? Checks.checkNotNull(referent.getResource()) : null;
            this.isCacheable = referent.isCacheable();
        }

        public void releaseResource() {
        	resource = null;
            clear();
        }
    }
}
