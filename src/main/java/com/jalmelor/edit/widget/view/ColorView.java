/*
 * Draws a round colour swatch: a filled circle of fixed 13 dp radius centred in a square view.
 * When checked it adds a 2 dp selection ring near the edge; when not checked and ringColor is
 * white it adds a thin black outline. onMeasure makes the view square from the width spec and
 * stores the size that onDraw uses for the centre and ring. setChecked redraws only when the state
 * changes.
 */
package com.jalmelor.edit.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class ColorView extends View {

    /**
     * Set in onMeasure and read by onDraw for the centre and the ring radius.
     */
    public int width,height;
    public Paint fillPaint;
    public Paint ringPaint;
    public Paint checkedPaint;
    public int radius;
    public int ringColor;

    public boolean checked = false;

    public ColorView(Context context) {
        this(context, null);
    }

    public ColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        checkedPaint = new Paint();
        checkedPaint.setStyle(Paint.Style.STROKE);
        checkedPaint.setColor(0xfff6695f);
        checkedPaint.setStrokeWidth(SizeUtils.dp2px(2));
        checkedPaint.setAntiAlias(true);
        checkedPaint.setDither(true);
        checkedPaint.setStrokeJoin(Paint.Join.ROUND);
        checkedPaint.setStrokeCap(Paint.Cap.ROUND);

        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.BLACK);
        ringPaint.setStrokeWidth(SizeUtils.dp2px(1));
        ringPaint.setAntiAlias(true);
        ringPaint.setDither(true);
        ringPaint.setStrokeJoin(Paint.Join.ROUND);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);

        radius = SizeUtils.dp2px(13);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int cx = width / 2;
        int cy = height / 2;
        int r = width / 2;
        canvas.drawCircle(cx, cy, radius, fillPaint);
        if (checked) {
            // Using radius r minus the stroke width keeps the 2 dp stroke, which is centred on the
            // path, inside the view's bounds.
            canvas.drawCircle(cx,cy, r - checkedPaint.getStrokeWidth(), checkedPaint);
        } else if (ringColor == Color.WHITE) {
            // A white swatch gets the 1 dp black outline so it stays visible against the
            // background; other unchecked colours get no outline.
            canvas.drawCircle(cx,cy, radius, ringPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The height spec is ignored and both sides take the width, so the view is square.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        width = size;
        height = size;

        setMeasuredDimension(width, height);
    }

    public void setChecked(boolean checked) {
        // Redraws only when the state actually changes.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

}
