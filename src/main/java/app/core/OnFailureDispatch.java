package app.core;

import java.util.concurrent.Executor;

/**
 * Hands the result of a task that completed without an exception to an OnSuccessListener, on the
 * given executor. A failed or canceled task does not reach the listener.
 */
public final class OnFailureDispatch<TResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public final OnSuccessListener<TResult> listener;

    public OnFailureDispatch(Executor executor, OnSuccessListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final Task<TResult> task) {
        if (task.isCanceled() || task.getException() != null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(task.getResult());
            }
        });
    }
}
