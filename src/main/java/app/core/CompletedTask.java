/*
 * Holds a one-shot outcome, either a result or an exception, with every field guarded by a single
 * lock object. Whichever of setResult or setException runs first marks the task completed, stores
 * its value, wakes threads waiting on lock and runs the queued listeners; later calls return
 * without effect. addListener queues a listener while the task is pending, and runs it at once on
 * the calling thread when the task is already done. The executor-taking add methods wrap a
 * listener and route it through addListener.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class CompletedTask<TResult> extends Task<TResult> {

    /**
     * Monitor for the fields below and the object threads can wait on; both completion methods
     * call notifyAll on it.
     */
    public final Object lock = new Object();

    /**
     * Set to null once the listeners have run; addListener checks isDone under the lock first, so
     * it never adds to the null list.
     */
    public List<CompletionListener<TResult>>
            listeners = new ArrayList<>();

    public boolean completed;

    public volatile boolean canceled;

    public Exception exception;

    public TResult result;

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final Task<TResult> addOnCanceledListener(
            OnCanceledListener listener) {
        return addCanceledListener(ThreadPools.getCpuExecutor(), listener);
    }

    @Override
    public final TResult getResult() {
        // Does not wait: a stored exception is rethrown wrapped in RuntimeException, otherwise the
        // result field is returned, and it is null until setResult runs.
        synchronized (lock) {
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final boolean isCanceled() {
        synchronized (lock) {
            return completed && !isComplete() && exception == null;
        }
    }

    @Override
    public final boolean isComplete() {
        return isDone();
    }

    @Override
    public final Task<TResult> addOnSuccessListener(
            OnSuccessListener<TResult> listener) {
        return addOnFailureListener(ThreadPools.getCpuExecutor(), listener);
    }

    public final void setResult(TResult result) {
        synchronized (lock) {
            // The first completion wins, so a setException after setResult, or the reverse, is
            // ignored.
            if (completed) {
                return;
            }
            completed = true;
            this.result = result;
            lock.notifyAll();
            // Listeners run while the lock is held, on the thread that completes the task.
            notifyListeners();
        }
    }

    public final void setException(Exception exp) {
        synchronized (lock) {
            if (completed) {
                return;
            }
            completed = true;
            this.exception = exp;
            lock.notifyAll();
            notifyListeners();
        }
    }

    public final Task<TResult> addCanceledListener(Executor executor,
                                                   OnCanceledListener listener) {
        return addListener(new TaskFailureListener<>(executor, listener));
    }

    public final Task<TResult> addOnFailureListener(Executor executor,
                                                    OnSuccessListener<TResult> listener) {
        return addListener(new OnFailureDispatch<>(executor, listener));
    }

    public final Task<TResult> addListener(
            CompletionListener<TResult> listener) {
        boolean complete;
        // The done check and the enqueue share the lock, so completion cannot slip in between
        // them.
        synchronized (lock) {
            complete = isDone();
            if (!complete) {
                listeners.add(listener);
            }
        }
        // An already finished task runs the listener here, outside the lock and on the caller's
        // thread.
        if (complete) {
            listener.onComplete(this);
        }
        return this;
    }

    public final void notifyListeners() {
        synchronized (lock) {
            for (CompletionListener<TResult> listener : listeners) {
                try {
                    // A RuntimeException from a listener propagates as it is and any other
                    // exception is wrapped; either way the loop stops at that listener.
                    listener.onComplete(this);

                } catch (RuntimeException exp) {
                    throw exp;

                } catch (Exception exp) {
                    throw new RuntimeException(exp);
                }
            }
            // Dropping the list releases the listeners; any added later run immediately instead.
            listeners = null;
        }
    }

    public final boolean isDone() {
        synchronized (lock) {
            return completed;
        }
    }
}
