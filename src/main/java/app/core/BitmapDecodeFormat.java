package app.core;

/**
 * Pixel format a list image is decoded in; ImageOptions hands it to Glide's DecodeFormat.
 */
public enum BitmapDecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565
}
