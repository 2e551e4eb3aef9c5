/*
 * Wraps a task so that the running thread is lowered to background priority before the task runs;
 * the priority stays on that thread after the task returns.
 */
package app.core;

import android.os.Process;

/**
 * {@link PriorityRunnable} <Br>
 * 把当前线程设为后台优先级 {@code Process.THREAD_PRIORITY_BACKGROUND} 后再执行传入的 {@code Runnable}
 */
public class PriorityRunnable implements Runnable {

    public final ResourceThreadFactory threadFactory;
    public final Runnable runnable;

    public PriorityRunnable(ResourceThreadFactory threadFactory, Runnable runnable) {
        this.threadFactory = threadFactory;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
