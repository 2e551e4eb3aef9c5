/*
 * Draws a disc of one colour, centred in the view and as wide as its shorter side; setColor stores
 * the colour and invalidates so the view redraws.
 */
package com.selverio.sticker.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * A round colour swatch: a disc of the current colour filling the view.
 */
public class CicleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The disc is black until setColor is called.
     */
    private int color = Color.BLACK;

    public CicleView(Context context) {
        this(context, null);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @ColorInt
    public int getColor() {
        return color;
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(color);
        // For example, a 100×60 view draws a circle centred at (50, 30) with radius 30, so the
        // disc never crosses the view's edges.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
