package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs a callable on a given executor and exposes its outcome as a task.
 */
public final class TaskExecutor {

    /**
     * Task submission.
     *
     * @param executor Executor that runs the task.
     * @param callable Task content.
     */
    public final <TResult> Task<TResult> submit(Executor executor, Callable<TResult> callable) {
        // The task is returned before the callable runs and completes later.
        CompletionSource<TResult> source = new CompletionSource<>();
        try {
            Runnable run = new Runnable() {
                @Override
                public final void run() {
                    try {
                        TResult result = callable.call();
                        source.setResult(result);
                    } catch (Exception ex) {
                        // An exception from the callable fails the task instead of propagating.
                        source.setException(ex);
                    }


                }
            };
            executor.execute(run);
        } catch (Exception ex) {
            // If the executor refuses the runnable, the task fails immediately with that
            // exception.
            source.setException(ex);
        }

        return source.getTask();
    }

}
