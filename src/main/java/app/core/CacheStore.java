package app.core;

import android.graphics.BitmapFactory;

/**
 * What a request hands its LoadTask: the target size, the extra data for the downloader, whether
 * the result may be cached and the decode options.
 */
public final class CacheStore {
    private final ResizeOptions resizeOptions;
    private final Object data;
    private final boolean cacheEnabled;
    private final BitmapFactory.Options decodeOptions;

    public CacheStore(ResizeOptions resizeOptions, Object data, boolean cacheEnabled, BitmapFactory.Options decodeOptions) {
        this.resizeOptions = resizeOptions;
        this.data = data;
        this.cacheEnabled = cacheEnabled;
        this.decodeOptions = decodeOptions;
    }

    public ResizeOptions getResizeOptions() {
        return resizeOptions;
    }

    public Object getData() {
        return data;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public BitmapFactory.Options getDecodeOptions() {
        return decodeOptions;
    }
}
