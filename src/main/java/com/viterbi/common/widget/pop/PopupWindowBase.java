package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the popups: a subclass inflates its view, wraps it in popWindow and calls
 * packagePopWindow before showing it.
 */
public class PopupWindowBase {
    protected Activity mContext;
    protected PopupWindow popWindow;
    protected View view;

    public interface OnClickListener<T> {
        void onClick(T t);
    }

    /**
     * Makes popWindow close on a touch outside or on back.
     */
    protected void packagePopWindow() {
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
    }
}
