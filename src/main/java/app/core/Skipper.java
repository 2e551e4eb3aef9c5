/*
 * Keeps one lazily made instance and wires up a shown splash view. bind reports the start at once
 * and turns any click on the view into a skip.
 */
package app.core;

import android.app.Activity;
import android.view.View;

/**
 * Follows a shown splash ad: tells when it starts and when the user taps it away.
 */
public class Skipper {

    public static volatile Skipper instance;

    public static Skipper getInstance() {
        // Double-checked locking; the field is volatile, so another thread never sees a half-built
        // instance.
        if (instance == null) {
            synchronized (Skipper.class) {
                if (instance == null) {
                    instance = new Skipper();
                }
            }
        }
        return instance;
    }

    public interface Listener {
        void onStart();

        void onSkip();
    }

    public void bind(Activity activity, SplashAd splashAd, View splashView, Listener listener) {
        // With no activity, view or listener, nothing is reported and no click handler is set.
        if (activity == null || splashView == null || listener == null) {
            return;
        }
        listener.onStart();
        splashView.setOnClickListener(v -> listener.onSkip());
    }
}
