/*
 * Builds a LifecycleObserver from a Context and a listener, all marked non-null.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ViewFactory {

    @NonNull
    LifecycleObserver create(@NonNull Context context, @NonNull LifecycleObserver.Listener listener);

}
