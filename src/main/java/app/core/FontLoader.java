package app.core;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads a font for the text-sticker editors; source FontLoader2.FROM_ASSETS reads it from the app's assets.
 */
public class FontLoader {
    public static Typeface loadTypeface(String path, Context context, int source) {
        return FontLoader2.load(path, context, source);
    }

    public static Typeface load(String path, Context context, int source) {
        return FontLoader2.load(path, context, source);
    }

    public static Typeface loadFont(String path, Context context, int source) {
        return FontLoader2.load(path, context, source);
    }
}
