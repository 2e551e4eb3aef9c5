/*
 * Glide calls build for each loaded drawable. The choice depends only on the data source and
 * ignores isFirstResource, and every load not from the memory cache gets a new CrossFadeTransition
 * carrying this object's two settings.
 */
package app.core;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Cross-fades a loaded drawable in with CrossFadeTransition; one from the memory cache is shown at
 * once.
 */
public class TransitionConfig implements TransitionFactory<Drawable> {
    public final int duration;
    public final boolean crossFadeEnabled;

    public TransitionConfig(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        return dataSource == DataSource.MEMORY_CACHE
                ? NoTransition.<Drawable>get() : new CrossFadeTransition(duration, crossFadeEnabled);
    }

    public static class Builder {
        public static final int DEFAULT_DURATION_MS = 300;

        /**
         * Always yields duration 300 with crossFadeEnabled false; there are no setters to change
         * either value.
         */
        public TransitionConfig build() {
            return new TransitionConfig(DEFAULT_DURATION_MS, false);
        }
    }
}
