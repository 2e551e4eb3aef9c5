/*
 * Draws a TextView's text heavier by stroking each glyph's outline as well as filling it. The
 * stroke width comes from a float layout attribute that defaults to 1, and a larger value gives
 * bolder text.
 */
package com.board.newcamera14.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.board.newcamera14.R;

public class MediumBoldTextView extends TextView {

    public float strokeWidth;

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0);
        strokeWidth = typedArray.getFloat(R.styleable.MediumBoldTextView_text_strokeWidth, 1);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The stroke width and FILL_AND_STROKE style are set on the view's text paint on every
        // draw, just before super draws the text. This keeps them in force even if the paint's
        // style was changed since the last frame.
        TextPaint paint = getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
