package app.core;

import android.graphics.Bitmap;
import android.view.View;

import core.BitmapUtils;

/**
 * View helpers of the drawing board.
 */
public class ViewUtils {

    /**
     * The view as it is drawn now, at its laid-out size.
     */
    public static Bitmap toBitmap(View view) {
        return BitmapUtils.viewToBitmap(view);
    }
}
