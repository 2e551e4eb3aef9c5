/*
 * Replaces an adapter's drawable with a two-layer transition from its current drawable to the new
 * one, animated over the configured duration with optional cross-fading.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition implements GlideTransition<Drawable> {
    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable current, ViewAdapter adapter) {
        Drawable previous = adapter.getCurrentDrawable();
        // With no existing drawable, a transparent layer takes the first slot so the new image
        // still fades in from nothing.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { previous, current });
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);

        adapter.setDrawable(transitionDrawable);
        return true;
    }
}
