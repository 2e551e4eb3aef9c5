package app.core;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream copy with progress for the disk caches (Universal-Image-Loader's IoUtils).
 */
public final class BitmapStreamUtils {

    /** Told the bytes copied so far; returning false stops the copy. */
    public interface ProgressListener extends IoUtils.CopyListener {
    }

    public static boolean copyStream(InputStream is, OutputStream os, ProgressListener listener, int bufferSize) throws IOException {
        return IoUtils.copyStream(is, os, listener, bufferSize);
    }

    public static void closeQuietly(Closeable closeable) {
        IoUtils.closeSilently(closeable);
    }
}
