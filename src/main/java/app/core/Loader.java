/*
 * Contract for loading a URL with a Context and reporting through a LoadCallback.
 */
package app.core;

import android.content.Context;

public interface Loader {
    void load(Context context, String url, LoadCallback fetcher);
}
