package app.core;

import android.net.Uri;

/**
 * Hears where a shared image was put, or why it could not be shared.
 */
public interface ShareCallback {
    void onShared(Uri uri);

    void onFailed(Exception e);
}
