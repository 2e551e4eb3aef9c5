/*
 * Abstract result handle reporting completion, cancellation, result and exception, with success
 * and cancel listener registration that returns a Task for chaining.
 */
package app.core;

public abstract class Task<TResult> {
    abstract public boolean isComplete();

    abstract public TResult getResult();

    abstract public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    abstract public Exception getException();

    abstract public Task<TResult> addOnCanceledListener(OnCanceledListener listener);

    abstract public boolean isCanceled();
}
