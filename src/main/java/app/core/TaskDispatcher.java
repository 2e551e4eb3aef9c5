/*
 * Routes file and runnable tasks onto executors taken from a TaskConfig and keeps per-request
 * paths, per-path locks and start, pause and cancel flags for the task code to share. dispatch
 * hops onto a cached pool, checks whether the task's path maps to an existing file in
 * config.pathFiles, and runs the task on the UI executor if so or on the IO executor otherwise.
 * Before each hand-off, refreshExecutors replaces a shut-down default executor with a new one
 * built from the configured pool sizes.
 */
package app.core;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class TaskDispatcher {
    public final TaskConfig config;
    /**
     * Keyed by request id, so putPath, getPath and removeTask must all receive RequestParams with
     * the same id.
     */
    public final Map<Integer, String> taskPaths = Collections.synchronizedMap(new HashMap<Integer, String>());
    /**
     * Weak keys let an entry vanish once its path string is no longer strongly referenced
     * elsewhere.
     */
    public final Map<String, ReentrantLock> fileLocks = Collections.synchronizedMap(new WeakHashMap<String, ReentrantLock>());

    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public final Object lock = new Object();
    public Executor ioExecutor;
    public Executor uiExecutor;
    public Executor dispatchExecutor;

    public TaskDispatcher(TaskConfig config) {
        this.config = config;
        ioExecutor = config.ioExecutor;
        uiExecutor = config.uiExecutor;
        // refreshExecutors does not rebuild this pool; only ioExecutor and uiExecutor are replaced
        // when shut down.
        dispatchExecutor = ImageLoaderFactory.createCachedPool();
    }

    public AtomicBoolean isStarted() {
        return started;
    }

    public void removeTask(RequestParams requestParams) {
        taskPaths.remove(requestParams.getId());
    }

    public void post(Runnable r) {
        dispatchExecutor.execute(r);
    }

    public final Executor createExecutor() {
        return ImageLoaderFactory.createTaskExecutor(config.corePoolSize, config.maxPoolSize, config.executorType);
    }

    public String getPath(RequestParams requestParams) {
        return taskPaths.get(requestParams.getId());
    }

    public ReentrantLock getFileLock(String path) {
        // Holding the map's monitor across get and put means two callers asking for the same path
        // receive the same lock.
        synchronized (fileLocks) {
            ReentrantLock loadFromUriLock = fileLocks.get(path);
            if (loadFromUriLock == null) {
                loadFromUriLock = new ReentrantLock();
                fileLocks.put(path, loadFromUriLock);
            }
            return loadFromUriLock;
        }
    }

    public Object getLock() {
        return lock;
    }

    public final void refreshExecutors() {
        // Executors supplied as custom in the config are never replaced; the cast relies on a
        // default executor being an ExecutorService.
        if (!config.customIoExecutor && ((ExecutorService) ioExecutor).isShutdown()) {
            ioExecutor = createExecutor();
        }
        if (!config.customUiExecutor && ((ExecutorService) uiExecutor).isShutdown()) {
            uiExecutor = createExecutor();
        }
    }

    public boolean isPaused() {
        return paused.get();
    }

    public void putPath(RequestParams requestParams, String key) {
        taskPaths.put(requestParams.getId(), key);
    }

    public boolean isCancelled() {
        return cancelled.get();
    }

    public void dispatch(final FileTask task) {
        dispatchExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A path with no entry in pathFiles, or one whose file does not exist, counts as
                // non-local and goes to ioExecutor.
                File srcFile = config.pathFiles.get(task.getPath());
                boolean isLocalFile = srcFile != null && srcFile.exists();
                refreshExecutors();
                (isLocalFile ? uiExecutor : ioExecutor).execute(task);
            }
        });
    }

    public void submit(RunnableTask task) {
        // Runnable tasks always go to uiExecutor after the same refresh used by dispatch.
        refreshExecutors();
        uiExecutor.execute(task);
    }
}
