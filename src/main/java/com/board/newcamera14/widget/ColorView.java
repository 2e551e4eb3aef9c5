/*
 * A square colour swatch. onMeasure makes the height equal the measured width, and onDraw fills a
 * fixed 13dp circle with the colour at the centre. A checked swatch gets a ring near the view's
 * edge drawn with checkedPaint. An unchecked swatch whose colour is -1 gets a thin outline at the
 * fill radius, and any other unchecked swatch gets no outline.
 */
package com.board.newcamera14.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class ColorView extends View {
    public boolean checked;
    public Paint checkedPaint;
    public int color;
    public Paint fillPaint;
    public int radius;
    public Paint uncheckedPaint;
    public int viewHeight;
    public int viewWidth;

    public ColorView(Context context) {
        this(context, null);
    }

    public ColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.checked = false;
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.checkedPaint = new Paint();
        this.checkedPaint.setStyle(Paint.Style.STROKE);
        this.checkedPaint.setColor(-7766028);
        this.checkedPaint.setStrokeWidth(SizeUtils.dp2px(2.0f));
        this.checkedPaint.setAntiAlias(true);
        this.checkedPaint.setDither(true);
        this.checkedPaint.setStrokeJoin(Paint.Join.ROUND);
        this.checkedPaint.setStrokeCap(Paint.Cap.ROUND);
        this.uncheckedPaint = new Paint();
        this.uncheckedPaint.setStyle(Paint.Style.STROKE);
        this.uncheckedPaint.setColor(-16777216);
        this.uncheckedPaint.setStrokeWidth(SizeUtils.dp2px(1.0f));
        this.uncheckedPaint.setAntiAlias(true);
        this.uncheckedPaint.setDither(true);
        this.uncheckedPaint.setStrokeJoin(Paint.Join.ROUND);
        this.uncheckedPaint.setStrokeCap(Paint.Cap.ROUND);
        this.radius = SizeUtils.dp2px(13.0f);
    }

    /**
     * Sets colour and checked state together and always redraws.
     */
    public void setColorState(int color, boolean checked) {
        this.color = color;
        this.fillPaint.setColor(color);
        this.checked = checked;
        invalidate();
    }

    public void setChecked(boolean checked) {
        // Redraws only when the state actually changes.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int i = this.viewWidth;
        // i / 2 is integer division, so a width of 120 or 121 px both give a centre at 60. With a
        // 2dp stroke that is 6 px at density 3, the checked ring radius is 60 - 6 = 54.
        float startX = i / 2;
        float startY = this.viewHeight / 2;
        float strokeRadius = i / 2;
        canvas.drawCircle(startX, startY, this.radius, this.fillPaint);
        if (this.checked) {
            canvas.drawCircle(startX, startY, strokeRadius - this.checkedPaint.getStrokeWidth(), this.checkedPaint);
        } else if (this.color == -1) {
            canvas.drawCircle(startX, startY, this.radius, this.uncheckedPaint);
        }
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width spec is read, and the height is set to the same size, so the view stays
        // square whatever height the layout requests.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        this.viewWidth = size;
        this.viewHeight = size;
        setMeasuredDimension(this.viewWidth, this.viewHeight);
    }
}
