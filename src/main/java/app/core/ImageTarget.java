package app.core;

import android.widget.ImageView;

/**
 * Anything that can put its image into an ImageView.
 */
public interface ImageTarget {
    /**
     * Loads the image into the given view.
     */
    void loadInto(ImageView imageView);


}
