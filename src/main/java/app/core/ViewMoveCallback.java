/*
 * Listener told that a view moved, with its new x and y.
 */
package app.core;

import android.view.View;

public interface ViewMoveCallback {
    void onViewMoved(View view, float x, float y);
}
