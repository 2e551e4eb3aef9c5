/*
 * Contract for an in-memory bitmap cache keyed by string, with key listing.
 */
package app.core;

import android.graphics.Bitmap;

import java.util.Collection;

public interface ImageMemoryCache {

    Bitmap get(String key);

    boolean put(String key, Bitmap value);

    Bitmap remove(String key);

    Collection<String> keys();
}
