/*
 * View callback contract that receives a decoded Bitmap when a request succeeds.
 */
package app.core;

import android.graphics.Bitmap;

import com.viterbi.common.base.BaseView;

public interface BitmapRequestView extends BaseView {
    void requestSuccess(Bitmap bitmap);
}
