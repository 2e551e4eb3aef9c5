package app.core;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * A disk cache of images, keyed by image uri.
 */
public interface BitmapCache {

    File get(String imageUri);

    boolean save(String imageUri, Bitmap bitmap) throws IOException;

    boolean writeStream(String imageUri, InputStream imageStream, BitmapStreamUtils.ProgressListener listener) throws IOException;
}
