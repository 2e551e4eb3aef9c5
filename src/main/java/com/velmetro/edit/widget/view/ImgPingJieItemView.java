/*
 * Shows one bitmap and lets the user move it with one finger and scale and rotate it with two.
 * setBitmap fits the bitmap centred in the view and records its mapped rectangle in bounds.
 * onTouchEvent then adds translations, scales and rotations to imageMatrix and repeats each one on
 * bounds, whose centre is the pivot for two-finger changes. draw paints the bitmap through
 * imageMatrix, and touches are handled only after a bitmap has been set.
 */
package com.velmetro.edit.widget.view;

import app.core.RectUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;

public class ImgPingJieItemView extends View {
    public ImgPingJieItemView(Context context) {
        this(context, null);
    }

    public ImgPingJieItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgPingJieItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ImgPingJieItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public final void init() {
    }

    public Bitmap bitmap;
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix imageMatrix = new Matrix();
    public RectF bounds;//变换后位图的边框
    public final Matrix scratchMatrix = new Matrix();

    /**
     * Number of fingers, counted by this view's own event handling rather than read from each
     * event. Moves act only when it is 1 or 2.
     */
    public int pointerCount = 0;
    public double startDistance = 0;//上一次两指之间的距离
    public double distance = 0;//手指触摸中,两点之间的距离
    public double angle;
    public double lastTouchX = 0;
    public double lastTouchY = 0;
    public double rawX = 0;
    public double rawY = 0;
    /**
     * Last finger position for one-finger moves. 0,0 means unset, so the next move takes its first
     * position without a jump.
     */
    public double anchorX = 0;
    public double anchorY = 0;
    public double lastAngle;

    /**
     * Distance between the first two pointers, or 0 for any other pointer count.
     */
    public final double getPointerDistance(MotionEvent event) {
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.sqrt(x * x + y * y);
        }
        return 0;
    }

    /**
     * Angle of the line from the second pointer to the first, in degrees from -180 to 180 as atan2
     * gives.
     */
    public final double getPointerAngle(MotionEvent event) {
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return Math.atan2(y, x) * 180d / Math.PI;
        }
        return 0;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (null != bitmap) {
            canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
        );
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap, bounds is null, so events go to the default handling instead.
        if (null == bitmap) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.d("ACTION_DOWN");
                pointerCount = 1;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LogUtils.d("ACTION_UP");
                pointerCount = 0;
                anchorX = 0;
                anchorY = 0;
                break;
            // Records the starting distance and angle, so the first two-finger move applies only
            // the change since the second finger went down.
            case MotionEvent.ACTION_POINTER_DOWN:
                LogUtils.d("ACTION_POINTER_DOWN");
                startDistance = getPointerDistance(event);
                lastAngle = getPointerAngle(event);
                pointerCount++;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointerCount == 1) {
                    LogUtils.d("ACTION_MOVE 1");
                    if (anchorX == 0 && anchorY == 0) {
                        anchorX = event.getX();
                        anchorY = event.getY();
                    }

                    float dx = (float) (event.getX() - anchorX);
                    float dy = (float) (event.getY() - anchorY);
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    rawX = event.getRawX();
                    rawY = event.getRawY();
                    imageMatrix.postTranslate(dx, dy);
                    bounds.offset(dx, dy);
                    anchorX = event.getX();
                    anchorY = event.getY();
                } else if (pointerCount == 2) {
                    LogUtils.d("ACTION_MOVE 2");
                    anchorX = event.getX();
                    anchorY = event.getY();
                    distance = getPointerDistance(event);
                    // (distance - start) / start + 1 equals distance / start, so moving from 100
                    // to 110 px apart scales by 1.1. Ratios below 0.1 are applied as 0.1, and
                    // ratios of 5 or more are not applied. startDistance then becomes the current
                    // distance, so each move scales incrementally.
                    float scale = (float) ((distance - startDistance) / startDistance + 1);
                    if (scale > 0.1f && scale < 5) {
                        imageMatrix.postScale(scale, scale, bounds.centerX(), bounds.centerY());
                        RectUtils.scaleRect(bounds, scale);
                    } else if (scale < 0.1f) {
                        imageMatrix.postScale(0.1f, 0.1f, bounds.centerX(), bounds.centerY());
                        RectUtils.scaleRect(bounds, 0.1f);
                    }
                    startDistance = distance;

                    angle = getPointerAngle(event);
                    // Rotates about the centre of bounds by the angle change since the last event,
                    // after the scale.
                    imageMatrix.postRotate((float) (angle - lastAngle), bounds.centerX(), bounds.centerY());
                    RectUtils.rotateRect(bounds, bounds.centerX(), bounds.centerY(), (float) (angle - lastAngle));
                    lastAngle = angle;
                } else {
                    return true;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointerCount--;
                // When one finger remains, the anchor is cleared so dragging restarts from that
                // finger's position.
                if (pointerCount == 1) {
                    anchorX = 0;
                    anchorY = 0;
                }
                LogUtils.d("ACTION_POINTER_UP" + pointerCount);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Fits using the current view size, so it needs layout first, and it discards earlier
     * gestures. CENTER scales the bitmap to fit while keeping its aspect ratio and centres it. A
     * 1000x500 bitmap in a 500x500 view gets scale 0.5, and mapRect turns bounds into (0, 125,
     * 500, 375).
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageMatrix.reset();
        RectF viewRect = new RectF(0,0,getWidth(),getHeight());
        bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.setRectToRect(bounds,viewRect, Matrix.ScaleToFit.CENTER);
        imageMatrix.mapRect(bounds);
        invalidate();
    }
}
