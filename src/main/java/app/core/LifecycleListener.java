package app.core;

/**
 * A lifecycle callback interface for observing the start, stop, and destroy events for some Android lifecycle.
 */
public interface LifecycleListener {
    /**
     * Invoked when the observed lifecycle reaches its start event.
     */
    void onStart();
    void onStop();
    void onDestroy();
}
