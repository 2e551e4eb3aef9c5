/*
 * Callback that changes a RectF in place through apply.
 */
package app.core;

import android.graphics.RectF;

public interface RectModifier {
    void apply(RectF rectF);
}
