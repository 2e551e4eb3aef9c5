/*
 * Holds one process-wide fixed thread pool, created with five threads on the first getInstance
 * call through double-checked locking on the volatile instance. createPool shuts down any existing
 * pool before replacing it. execute drops tasks while no pool exists, for example after
 * shutdownPool.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 统一线程池
 */
public class ThreadPoolManager {
    public static volatile ThreadPoolManager instance;
    public ExecutorService executor;

    public ThreadPoolManager() {
        createPool(5);
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public final synchronized void createPool(int size) {
        // Sizes below one become one, e.g. createPool(0) yields a single-thread pool.
        if (size < 1) {
            size = 1;
        }
        if (executor != null) {
            shutdownPool();
        }
        executor = Executors.newFixedThreadPool(size);
    }

    public synchronized void shutdownPool() {
        if (executor != null) {
            executor.shutdownNow();
        }
        executor = null;
    }

    public synchronized void execute(Runnable runnable) {
        if (executor != null) {
            executor.execute(runnable);
        }
    }
}
