/*
 * Displays a decoded bitmap by setting it on the target view unchanged, with no animation or
 * transformation.
 */
package app.core;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Sets the bitmap on the view as it is.
 */
public class DefaultImageDisplayer implements ImageDisplayer {
    public final boolean isRecycleBitmapSupport;

    public DefaultImageDisplayer(boolean isRecycleBitmapSupport) {
        this.isRecycleBitmapSupport = isRecycleBitmapSupport;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // loadedFrom is not read, so memory, disk and network loads all display the same way.
        imageAware.setImageBitmap(bitmap);
    }
}
