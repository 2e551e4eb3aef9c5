package app.core;

/**
 * A LifecycleListener made by a ViewFactory for a Listener.
 */
public interface LifecycleObserver extends LifecycleListener {

    interface Listener {
    }
}
