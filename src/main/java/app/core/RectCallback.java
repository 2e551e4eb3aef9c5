/*
 * Listener handed the new float rectangle whenever it changes.
 */
package app.core;

import android.graphics.RectF;

public interface RectCallback {
    void onRectChanged(RectF rectF);
}
