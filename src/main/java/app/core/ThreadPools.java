/*
 * Holds one process-wide set of executors, built when the class first loads: a disk pool and a CPU
 * executor, both from AppExecutors, plus a direct executor.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ThreadPools {

    public static final ThreadPools INSTANCE = new ThreadPools();

    public final ExecutorService executorService = AppExecutors.createThreadPool();

    public final Executor directExecutor = new DirectExecutor();

    public final Executor cpuExecutor = AppExecutors.getMainExecutor();

    public static Executor getCpuExecutor() {
        return INSTANCE.cpuExecutor;
    }


    public static ExecutorService getDiskExecutor() {
        return INSTANCE.executorService;
    }

    /** Runs each task directly on the calling thread. */
    public static final class DirectExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            // Runs synchronously, so any exception from the task propagates to the caller of
            // execute.
            command.run();
        }
    }
}
