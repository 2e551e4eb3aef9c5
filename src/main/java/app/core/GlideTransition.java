package app.core;

import com.bumptech.glide.request.transition.Transition;

/**
 * The transition a Glide load hands to its target with the resource (Glide's Transition).
 */
public interface GlideTransition<R> extends Transition<R> {
}
