/*
 * Callback taking a Context, two strings and a LoadCallback.
 */
package app.core;

import android.content.Context;

public interface ContextCallback {
    void onResult(Context context, String first, String second, LoadCallback callback);
}
