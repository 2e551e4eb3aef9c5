package core;

import android.graphics.Bitmap;

/**
 * The calls the template presenter makes back on the template screen.
 */
public interface TemplateView {
    void hideLoading();

    /**
     * Called with the photo to show in the template's slot.
     */
    void requestSuccess(Bitmap bitmap);
}
