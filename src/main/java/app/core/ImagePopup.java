package app.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.viterbi.common.widget.pop.PopupWindowBase;
import com.velmetro.edit.R;

/**
 * The long image's item menu: shown over the tapped image, its one entry (replace the image)
 * closes it and calls the listener.
 */
public class ImagePopup extends PopupWindowBase {
    public ImagePopup(Activity mContext) {
        this.mContext = mContext;
    }

    public void show(android.view.View anchor, final OnClickListener listener) {
        view = LayoutInflater.from(mContext).inflate(R.layout.vbp_pop_image, null);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        packagePopWindow();
        view.findViewById(R.id.tv_replace).setOnClickListener(v -> {
            popWindow.dismiss();
            listener.onClick(null);
        });
        popWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
