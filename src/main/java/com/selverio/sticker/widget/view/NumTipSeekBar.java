/*
 * The constructor installs an internal OnSeekBarChangeListener that passes progress on only when
 * fromUser is true. Changes made from code reach the listener only through setCurrentProgress when
 * notify is set. onDraw paints the progress number at the x position the progress maps to.
 */
package com.selverio.sticker.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Slider that shows its value as a number over the thumb. A change made by the user goes to the
 * progress listener; setCurrentProgress reports only when asked to.
 */
public class NumTipSeekBar extends SeekBar {
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressChangeListener listener;

    public interface OnProgressChangeListener {
        void onProgressChanged(int progress);
    }

    public NumTipSeekBar(Context context) {
        this(context, null);
    }

    public NumTipSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public NumTipSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tipPaint.setColor(Color.DKGRAY);
        tipPaint.setTextSize(SizeUtils.sp2px(10));
        tipPaint.setTextAlign(Paint.Align.CENTER);
        // SeekBar keeps a single such listener, so setting another one elsewhere replaces this
        // one, and user changes then stop reaching the OnProgressChangeListener.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.onProgressChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentProgress(int progress, boolean notify) {
        setProgress(progress);
        if (notify && listener != null) {
            // setProgress from code arrives with fromUser false, so the internal listener stays
            // silent and nothing is reported twice. The listener gets getProgress, which is the
            // clamped value; with max 100, setCurrentProgress(150, true) reports 100.
            listener.onProgressChanged(getProgress());
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Maps progress linearly over the padded width. With width 300, 20 padding on each side
        // and max 100, progress 50 gives x = 20 + 260 × 0.5 = 150. A max of 0 keeps the text at
        // the left padding instead of dividing by zero.
        float x = getPaddingLeft() + (getMax() == 0 ? 0 : available * (float) getProgress() / getMax());
        canvas.drawText(String.valueOf(getProgress()), x, tipPaint.getTextSize(), tipPaint);
    }
}
