/*
 * Callback for a named event with a Context, class tag and LoadCallback.
 */
package app.core;

import android.content.Context;

public interface ContextListener {
    void onEvent(Context context, String event, String class_tag, LoadCallback callback);
}
