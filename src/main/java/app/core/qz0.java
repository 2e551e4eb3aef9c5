package app.core;

import android.graphics.drawable.Drawable;

/**
 * Where an image load ends: told when the load starts, fails or delivers its resource, and asked
 * for the size it wants.
 */
public interface qz0<R> {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(R resource, b31<? super R> transition);

    void onLoadCleared(Drawable placeholder);

    void getSize(pt0 cb);

    void removeCallback(pt0 cb);

    void setRequest(do0 request);

    do0 getRequest();

    void onStart();

    void onStop();

    void onDestroy();
}
