package app.core;

import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

/**
 * Shows a loaded bitmap in its view (Universal-Image-Loader's BitmapDisplayer).
 */
public interface ImageDisplayer extends BitmapDisplayer {
}
