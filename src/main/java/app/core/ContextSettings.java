package app.core;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

/** Audio settings applied before a context is wrapped by AudioContextWrapper. */
public final class ContextSettings {
    private ContextSettings() {
    }

    /** Sets the audio mode; an Activity's volume keys then control the given stream. */
    public static void apply(Context context, int audioMode, int stream) {
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMode(audioMode);
        }
        if (context instanceof Activity) {
            ((Activity) context).setVolumeControlStream(stream);
        }
    }
}
