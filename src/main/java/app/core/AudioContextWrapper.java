/*
 * Wraps a Context so that lookups of the audio system service go to the application context, after
 * optionally applying ContextSettings to the wrapped context.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

public class AudioContextWrapper extends ContextWrapper {
    public AudioContextWrapper(Context context) {
        super(context);
    }

    public static ContextWrapper create(Context context, int i, int i2) {
        // -2 skips ContextSettings.apply; any other value passes both numbers to it before
        // wrapping.
        if (i != -2) {
            ContextSettings.apply(context, i, i2);
        }
        return new AudioContextWrapper(context);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public Object getSystemService(String str) {
        // The audio service is taken from the application context.
        if ("audio".equals(str)) {
            return getApplicationContext().getSystemService(str);
        }
        return super.getSystemService(str);
    }
}
