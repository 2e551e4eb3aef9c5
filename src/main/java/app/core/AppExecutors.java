/*
 * Supplies a main-thread executor and a factory for thread pools sized from the processor count.
 * The static initializer computes the sizes once and creates the singleton, which exists to hold
 * the executor returned by getMainExecutor.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppExecutors {
    public static final int corePoolSize;
    public static final int cpuCount;
    public static final AppExecutors instance;
    public static final int maxPoolSize;
    public final Executor mainExecutor = new MainThreadExecutor((byte) 0);

    /** Posts every task to the main looper. */
    public static final class MainThreadExecutor implements Executor {
        public MainThreadExecutor() {
        }

        public MainThreadExecutor(byte b) {
            this();
        }

        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        cpuCount = availableProcessors;
        // With 4 processors the core size is 5 and the maximum 9.
        corePoolSize = availableProcessors + 1;
        maxPoolSize = (availableProcessors * 2) + 1;
        instance = new AppExecutors();
    }

    public static ExecutorService createThreadPool() {
        int i = corePoolSize;
        // The LinkedBlockingQueue here has no capacity bound, so extra tasks wait in the queue
        // instead of adding threads beyond corePoolSize.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, maxPoolSize, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Idle core threads also end after one second, so an unused pool ends up holding no
        // threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    public static Executor getMainExecutor() {
        return instance.mainExecutor;
    }
}
