/*
 * Turns a completion callback into a failure notification. Only when a task ends with an exception
 * and was not canceled is the listener's onFailure called, on the supplied executor. The listener
 * is read while holding the lock object.
 */
package app.core;

import java.util.concurrent.Executor;

public final class TaskFailureListener<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public OnCanceledListener listener;
    public Executor executor;

    public TaskFailureListener(Executor executor, OnCanceledListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    /**
     * Static accessors give the anonymous Runnable access to the lock and listener fields.
     */
    public static Object getLock(TaskFailureListener listener) {
        return listener.lock;
    }

    public static OnCanceledListener getListener(TaskFailureListener listener) {
        return listener.listener;
    }

    /**
     * Only a task that failed with an exception, and was not canceled, reaches the listener, and
     * the call runs on the given executor.
     */
    @Override
    public final void onComplete(final Task<TResult> task) {
        if (task.isCanceled() || task.getException() == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (getLock(TaskFailureListener.this)) {
                    // The null check happens inside the lock, so a listener set to null before the
                    // Runnable runs receives nothing.
                    if (getListener(TaskFailureListener.this) != null) {
                        getListener(TaskFailureListener.this).onFailure(task.getException());
                    }
                }
            }
        });
    }
}
