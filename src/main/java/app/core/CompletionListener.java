package app.core;

/**
 * Told once when a task completes.
 */
public interface CompletionListener<TResult> {
    void onComplete(Task<TResult> task);
}
