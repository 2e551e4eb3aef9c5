/*
 * Callback that receives the clicked view and an int value.
 */
package app.core;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int i);
}
