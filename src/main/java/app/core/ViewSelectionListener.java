/*
 * Listener told when a View is selected or changed, each call carrying integer arguments along
 * with the View.
 */
package app.core;

import android.view.View;

public interface ViewSelectionListener {
    void onViewChanged(int i, int i2, int i3, View view);

    void onViewSelected(int i, int i2, View view);
}
