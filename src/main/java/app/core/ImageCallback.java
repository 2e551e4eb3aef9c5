/*
 * Callback applying some action to a supplied ImageView.
 */
package app.core;

import android.widget.ImageView;

public interface ImageCallback {
    public void apply(ImageView image);
}
