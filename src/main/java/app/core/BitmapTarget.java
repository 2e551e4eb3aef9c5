package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that is no view: the loaded resource is handed to onResourceReady with its
 * transition as a GlideTransition.
 */
public abstract class BitmapTarget<Z> extends CustomTarget<Z> {

    public abstract void onResourceReady(@NonNull Z resource, @Nullable GlideTransition<? super Z> transition);

    @Override
    public final void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        GlideTransition<? super Z> glideTransition;
        if (transition == null || transition instanceof GlideTransition) {
            glideTransition = (GlideTransition<? super Z>) transition;
        } else {
            glideTransition = transition::transition;
        }
        onResourceReady(resource, glideTransition);
    }
}
