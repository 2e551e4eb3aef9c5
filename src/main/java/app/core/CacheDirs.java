package app.core;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * The app's cache folders for images (Universal-Image-Loader's StorageUtils).
 */
public final class CacheDirs {

    /** The external cache folder when preferred and writable, else the internal one. */
    public static File getCacheDir(Context context, boolean preferExternal) {
        return StorageUtils.getCacheDirectory(context, preferExternal);
    }

    /** "uil-images" under the external (else internal) cache folder. */
    public static File getExternalCacheDir(Context context) {
        return StorageUtils.getIndividualCacheDirectory(context);
    }

    public static File getInternalCacheDir(Context context) {
        return StorageUtils.getCacheDirectory(context, false);
    }
}
