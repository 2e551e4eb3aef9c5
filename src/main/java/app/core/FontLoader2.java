package app.core;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads a font file as a Typeface.
 */
public class FontLoader2 {
    public static final int FROM_ASSETS = 1;

    /**
     * With FROM_ASSETS the path is inside the app's assets, otherwise it is a file path.
     */
    public static Typeface load(String path, Context context, int source) {
        if (source == FROM_ASSETS) {
            return Typeface.createFromAsset(context.getAssets(), path);
        }
        return Typeface.createFromFile(path);
    }
}
