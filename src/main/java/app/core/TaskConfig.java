package app.core;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * What TaskDispatcher runs its tasks with: the IO and UI executors (and whether the caller gave
 * them), the pool sizes and queue order for executors it makes, and the files already on disk by
 * task path.
 */
public class TaskConfig {
    public Executor ioExecutor;
    public Executor uiExecutor;
    public boolean customIoExecutor;
    public boolean customUiExecutor;
    public int corePoolSize;
    public int maxPoolSize;
    public QueueOrder executorType = QueueOrder.FIFO;
    public final Map<String, File> pathFiles = new ConcurrentHashMap<>();
}
