package app.core;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/**
 * Decodes an image down to the target size, turned by its EXIF orientation
 * (Universal-Image-Loader's BaseImageDecoder, without logging).
 */
public class DefaultImageDecoder extends BaseImageDecoder implements ImageDecoder {

    public DefaultImageDecoder() {
        super(false);
    }
}
