/*
 * Bundles one image load request. The URI, cache keys, decoder, target scale and callback come in
 * as arguments. The resize options, extra data, cache flag and decode options are read from the
 * CacheStore once, during construction.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

public class LoadTask {

    public final String uri;
    public final String memoryCacheKey;
    public final String diskCacheKey;
    public final ResizeOptions resizer;
    public final ResultCallback callback;
    public final Object data;
    public final BitmapFactory.Options decodeOptions;
    public final boolean cacheEnabled;

    public final ImageDecoder decoder;
    public final ImageScale target;

    public LoadTask(String uri, String memoryCacheKey, String diskCacheKey, ImageDecoder decoder, ImageScale target, ResultCallback callback, CacheStore cacheStore) {
        this.uri = uri;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.decoder = decoder;
        // These values are captured here, and the store itself is not kept.
        this.resizer = cacheStore.getResizeOptions();
        this.target = target;
        this.callback = callback;
        this.data = cacheStore.getData();
        this.cacheEnabled = cacheStore.isCacheEnabled();
        // A new Options object is filled instead of sharing the store's object, so changing this
        // task's options leaves the store's object untouched; references such as inTempStorage and
        // inBitmap are still shared.
        decodeOptions = new BitmapFactory.Options();
        copyOptions(cacheStore.getDecodeOptions(), decodeOptions);
    }

    public String getMemoryCacheKey() {
        return memoryCacheKey;
    }

    /**
     * Copies the general decode fields first, then the quality and bitmap fields through the two
     * helpers below.
     */
    public final void copyOptions(BitmapFactory.Options srv, BitmapFactory.Options dest) {
        dest.inDensity = srv.inDensity;
        dest.inDither = srv.inDither;
        dest.inInputShareable = srv.inInputShareable;
        dest.inJustDecodeBounds = srv.inJustDecodeBounds;
        dest.inPreferredConfig = srv.inPreferredConfig;
        dest.inPurgeable = srv.inPurgeable;
        dest.inSampleSize = srv.inSampleSize;
        dest.inScaled = srv.inScaled;
        dest.inScreenDensity = srv.inScreenDensity;
        dest.inTargetDensity = srv.inTargetDensity;
        dest.inTempStorage = srv.inTempStorage;
        copyQualityOptions(srv, dest);
        copyBitmapOptions(srv, dest);
    }

    /**
     * TargetApi only marks the API level for lint; no runtime version check is made before
     * copying.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    public final void copyQualityOptions(BitmapFactory.Options srv, BitmapFactory.Options dest) {
        dest.inPreferQualityOverSpeed = srv.inPreferQualityOverSpeed;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void copyBitmapOptions(BitmapFactory.Options srv, BitmapFactory.Options dest) {
        // The reuse bitmap reference is shared, not copied.
        dest.inBitmap = srv.inBitmap;
        dest.inMutable = srv.inMutable;
    }


    public BitmapFactory.Options getDecodeOptions() {
        return decodeOptions;
    }

    public Object getData() {
        return data;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public String getUri() {
        return uri;
    }

    public ResizeOptions getResizer() {
        return resizer;
    }

    public ImageDecoder getDecoder() {
        return decoder;
    }

    public ImageScale getTarget() {
        return target;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }
}
