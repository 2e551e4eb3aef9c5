package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Transition options for {@link Drawable} resources.
 */
public final class DrawableTransitionOptions
    extends BaseRequestBuilder<DrawableTransitionOptions, Drawable> {

  /**
   * Returns {@link DrawableTransitionOptions} with the default transition applied.
   */
  @NonNull
  public static DrawableTransitionOptions create() {
    // The default transition comes from an unmodified TransitionConfig.Builder.
    return new DrawableTransitionOptions().applyDefaults();
  }

  /**
   * @param transitionFactoryBuildable builder whose result is applied as the transition.
   */
  @NonNull
  public DrawableTransitionOptions apply(@NonNull
                                             TransitionConfig.Builder transitionFactoryBuildable) {
    // The builder is built here, so changes to it afterwards do not affect these options.
    return apply(transitionFactoryBuildable.build());
  }

  /**
   * @param transitionFactoryBuildable the {@link TransitionConfig} to apply as the transition.
   */
  @NonNull
  public DrawableTransitionOptions apply(@NonNull
      TransitionConfig transitionFactoryBuildable) {
    return transition(transitionFactoryBuildable);
  }

    /**
     * Applies a transition built from a default {@link TransitionConfig.Builder}.
     */
    @NonNull
    public DrawableTransitionOptions applyDefaults() {
        return apply(new TransitionConfig.Builder());
    }

  @Override
  public boolean equals(Object o) {
    // Requires this exact type as well as equal base state; hashCode delegates to the base so
    // equal objects hash alike.
    return o instanceof DrawableTransitionOptions && super.equals(o);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
