package app.core;

/**
 * Callback for the start/finish of task execution.
 */
public interface TaskCallback {
    /**
     * Start task execution callback
     */
    void onStart();

    /**
     * End task execution callback
     */
    void onFinish();
}
