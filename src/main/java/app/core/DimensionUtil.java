package app.core;

import com.bumptech.glide.util.Util;

/**
 * Size and hash helpers of the image loader (Glide's Util).
 */
public final class DimensionUtil {

    /** True for positive sizes and for Glide's Target.SIZE_ORIGINAL. */
    public static boolean isValidDimensions(int width, int height) {
        return Util.isValidDimensions(width, height);
    }

    public static int hash(Object object, int accumulator) {
        return Util.hashCode(object, accumulator);
    }
}
