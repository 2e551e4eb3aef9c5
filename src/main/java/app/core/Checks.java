package app.core;

import androidx.annotation.Nullable;

import com.bumptech.glide.util.Preconditions;

/**
 * Argument checks of the image loader (Glide's Preconditions).
 */
public final class Checks {

    public static <T> T checkNotNull(@Nullable T arg) {
        return Preconditions.checkNotNull(arg);
    }
}
