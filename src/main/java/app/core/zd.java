package app.core;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * The transition that the image loaders give their requests: the loaded image fades in over the
 * placeholder.
 */
public class zd {

    public static DrawableTransitionOptions OooO0oo() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
