package app.core;

import androidx.annotation.NonNull;

/**
 * Something whose lifecycle events LifecycleListeners can follow.
 */
public interface LifecycleObservable {

    void addListener(@NonNull LifecycleListener listener);

    void removeListener(@NonNull LifecycleListener listener);
}
