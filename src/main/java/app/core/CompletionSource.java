package app.core;

/**
 * The producer's side of a CompletedTask: completes it with a result or an exception.
 */
public class CompletionSource<TResult> {
    private final CompletedTask<TResult> task = new CompletedTask<>();

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }

    public Task<TResult> getTask() {
        return task;
    }
}
