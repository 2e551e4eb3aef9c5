/*
 * Listener for a selected position or a dragged indexed position, with the root view.
 */
package app.core;

import android.view.View;

public interface ViewPositionCallback {
    void onPositionSelected(int x, int y, View rootView);

    void onPositionDragged(int position, int x, int y, View rootView);
}
