package app.core;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * Gives the stream of an image uri (Universal-Image-Loader's ImageDownloader).
 */
public interface ResultCallback extends ImageDownloader {
}
