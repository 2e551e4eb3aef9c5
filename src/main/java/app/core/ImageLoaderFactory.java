/*
 * Static factory for the parts of an image loader: thread pools, a name generator, a downloader, a
 * decoder, a memory cache, a displayer and a disk cache. Most methods just construct one
 * implementation. createMemoryCache and createDiskCache derive sizes and directories from the
 * Context. createTaskExecutor and createCachedPool both use NamedThreadFactory, so their threads
 * carry readable names.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageLoaderFactory {

    public static Executor createCachedPool() { //创建缓存线程池
        return Executors.newCachedThreadPool(createThreadFactory(Thread.NORM_PRIORITY, "uil-pool-d-"));
    }

    public static Executor createTaskExecutor(int threadPoolSize, int threadPriority, QueueOrder tasksProcessingQueueType) {
        boolean lifo = tasksProcessingQueueType == QueueOrder.LIFO;
        // A fixed pool: core and max sizes are equal and keep-alive is 0, so threads are never
        // trimmed; with LIFO the newest queued task runs first, otherwise tasks run in arrival
        // order.
        BlockingQueue<Runnable> taskQueue = lifo ? new LifoBlockingQueue<Runnable>() : new LinkedBlockingQueue<>();
        return new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS, taskQueue, createThreadFactory(threadPriority, "uil-pool-"));
    }

    public static StringGenerator createNameGenerator() { //名
        return new DefaultStringGenerator();
    }

    public static ThreadFactory createThreadFactory(int threadPriority, String threadNamePrefix) {  //线程名
        return new NamedThreadFactory(threadPriority, threadNamePrefix);
    }

    public static ResultCallback createDownloader(Context context) { //下载
        return new HttpDownloader(context);
    }

    public static ImageDecoder createDefaultDecoder() {
        return new DefaultImageDecoder();
    }

    public static ImageMemoryCache createMemoryCache(Context context, int memoryCacheSize) {
        // 0 means pick a size: one eighth of the heap class in MB, using the large heap class when
        // the app enables largeHeap; e.g. a 256 MB class gives 1024*1024*256/8 = 33554432 bytes,
        // or 32 MB.
        if (memoryCacheSize == 0) {
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            int memoryClass = am.getMemoryClass();
            if (isMemoryCacheSupported() && isLargeHeapEnabled(context)) {
                memoryClass = getLargeMemoryClass(am);
            }
            memoryCacheSize = 1024 * 1024 * memoryClass / 8;
        }
        return new LruMemoryCache(memoryCacheSize);
    }

    public static boolean isMemoryCacheSupported() {
        return true;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static int getLargeMemoryClass(ActivityManager am) {
        return am.getLargeMemoryClass();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static boolean isLargeHeapEnabled(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
    }

    public static ImageDisplayer createDisplayer(boolean isRecycleBitmapSupport) {
        return new DefaultImageDisplayer(isRecycleBitmapSupport);
    }

    public static File getDiskCacheDir(Context context) { //图片缓存路径
        File appCacheDir = CacheDirs.getCacheDir(context, false);
        File individualCacheDir = new File(appCacheDir, "uil-images");
        // If the subfolder exists or can be made it is used; otherwise the plain app cache dir is
        // returned, so the result is never the failed path.
        if (individualCacheDir.exists() || individualCacheDir.mkdir()) {
            appCacheDir = individualCacheDir;
        }
        return appCacheDir;
    }

    public static BitmapCache createDiskCache(Context context, StringGenerator stringGenerator, long diskCacheMaxSize, int diskCacheMaxFileCount) {
        File reserveCacheDir = getDiskCacheDir(context);
        // Either limit being positive selects a limited cache on the external cache dir; if its
        // constructor throws IOException, the error is logged and the code falls through to an
        // unlimited cache in the internal cache dir.
        if (diskCacheMaxSize > 0 || diskCacheMaxFileCount > 0) {
            File individualCacheDir = CacheDirs.getExternalCacheDir(context);
            try {
                return new LimitedDiskCache(individualCacheDir, reserveCacheDir, stringGenerator, diskCacheMaxSize, diskCacheMaxFileCount);
            } catch (IOException e) {
                Logger.warn(e);
            }
        }
        File cacheDir = CacheDirs.getInternalCacheDir(context);
        return new UnlimitedDiskCache(cacheDir, reserveCacheDir, stringGenerator);
    }

    public static class NamedThreadFactory implements java.util.concurrent.ThreadFactory {
        /**
         * Static, so each new factory takes the next pool number; e.g. a first factory with prefix
         * uil-pool- names threads uil-pool-1-thread-1, uil-pool-1-thread-2, and the next factory
         * uses pool 2.
         */
        public static final AtomicInteger poolNumber = new AtomicInteger(1);
        public final ThreadGroup group;
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final String namePrefix;
        public final int priority;

        public NamedThreadFactory(int priority, String threadNamePrefix) {
            this.priority = priority;
            group = Thread.currentThread().getThreadGroup();
            namePrefix = threadNamePrefix + poolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Stack size 0 leaves the size to the platform default; the thread is forced
            // non-daemon and given this factory's priority.
            Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0);
            if (thread.isDaemon()) thread.setDaemon(false);
            thread.setPriority(priority);
            return thread;
        }
    }

}
