package app.core;

/**
 * Decodes the bitmap of an image request (Universal-Image-Loader's decoder).
 */
public interface ImageDecoder extends com.nostra13.universalimageloader.core.decode.ImageDecoder {
}
