/*
 * An image view that consumes every touch and, on each finger lift, shows a short toast with a
 * fixed string resource instead of acting on the touch.
 */
package com.board.newcamera14.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.board.newcamera14.R;

public class BoardImageView extends AppCompatImageView {
    public BoardImageView(Context context) {
        this(context, null);
    }

    public BoardImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ToastUtils.showShort(getContext().getString(R.string.dbl_01_toast_01));
        }
        // Returning true for every action, including ACTION_DOWN, keeps the gesture routed to this
        // view so ACTION_UP arrives here and the touch goes no further.
        return true;
    }
}
