package app.core;

/**
 * Set-up that PictureParams.MediaFlagEntry runs before its flag constants; the flags are plain
 * bit values, so there is nothing to load.
 */
public final class MediaFlags {

    public static void init() {
    }
}
