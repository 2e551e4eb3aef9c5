// Stand-in for com.github.gzuliyujiang:WheelView (AndroidPicker), which no registry serves: a
// number wheel on the platform NumberPicker that reports item changes to app.core.WheelScrollListener.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

import app.core.WheelScrollListener;

public class WheelView extends NumberPicker {
    private WheelScrollListener onWheelChangedListener;

    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> notifyItemChanged(newVal));
        setOnScrollListener((view, scrollState) -> {
            if (onWheelChangedListener == null) {
                return;
            }
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                onWheelChangedListener.onWheelScrollEnd(this, getValue());
            } else {
                onWheelChangedListener.onWheelScrollStart(this);
            }
        });
    }

    public void setOnWheelChangedListener(WheelScrollListener listener) {
        onWheelChangedListener = listener;
    }

    /**
     * Selecting a value from code counts as a pick, like scrolling to it.
     */
    @Override
    public void setValue(int value) {
        int old = getValue();
        super.setValue(value);
        if (old != getValue()) {
            notifyItemChanged(getValue());
        }
    }

    private void notifyItemChanged(int value) {
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelItemChanged(this, value);
        }
    }
}
