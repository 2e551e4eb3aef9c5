package app.core;

import android.graphics.BitmapFactory;

/**
 * What a request hands its LoadTask: the target size, the extra data for the downloader, whether
 * the result may be cached and the decode options.
 */
public interface CacheStore {

    ResizeOptions getResizeOptions();

    Object getData();

    boolean isCacheEnabled();

    BitmapFactory.Options getDecodeOptions();
}
