/*
 * Shows a bitmap cropped to a circle, diamond or triangle centred in the view, and lets the user
 * drag it with one finger and pinch-scale and twist it with two. setBitmap fits the bitmap into
 * the measured view through imageMatrix and records its on-screen rectangle in imageBounds.
 * onTouchEvent then post-multiplies translations, scales and rotations onto imageMatrix while
 * updating imageBounds alongside, so its centre serves as the pivot. draw clips to the path from
 * getClipPath, whose centre and radius come from onMeasure, so setBitmap and drawing rely on the
 * view having been measured.
 */
package com.velmetro.edit.widget.view;

import app.core.RectUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;

public class AvatarView extends View {
    /**
     * Selects the outline: 1 circle, 2 diamond, 3 triangle; any other value leaves the path empty.
     */
    public int shape = 1;
    public Bitmap bitmap;
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Maps bitmap pixels to view coordinates; gestures post-multiply onto it, so each step acts in
     * screen space on top of earlier ones.
     */
    public final Matrix imageMatrix = new Matrix();
    public final Matrix tempMatrix = new Matrix();
    /**
     * The bitmap's current rectangle in view coordinates, null until setBitmap runs; its centre is
     * the pivot for scaling and rotation.
     */
    public RectF imageBounds;
    /**
     * Fingers down, maintained by DOWN, POINTER_DOWN, POINTER_UP, UP and CANCEL; only the values 1
     * and 2 move the image.
     */
    public int activePointers = 0;
    public double lastDistance = 0;
    public double currentDistance = 0;
    public double touchX = 0;
    public double touchY = 0;
    /**
     * The pair 0,0 marks "no previous point", so the first one-finger MOVE after a reset produces
     * a zero offset.
     */
    public double lastTouchX = 0;
    public double lastTouchY = 0;
    public double rawTouchX = 0;
    public double rawTouchY = 0;
    public double lastAngle;
    public double currentAngle;
    public float centerX;
    public float centerY;
    public float radius;
    /**
     * Fraction of half the view width used as the shape radius.
     */
    public float radiusRatio = 0.6f;
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path clipPath = new Path();

    public AvatarView(Context context) {
        super(context);
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.maskPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Rebuilds the single shared clipPath around (centerX, centerY); the diamond's four vertices
     * sit radius away at top, left, bottom and right.
     */
    private Path getClipPath() {
        this.clipPath.reset();
        if (this.shape == 1) {
            this.clipPath.addCircle(this.centerX, this.centerY, this.radius, Path.Direction.CW);
        } else if (this.shape == 2) {
            this.clipPath.moveTo(this.centerX, this.centerY - this.radius);
            this.clipPath.lineTo(this.centerX - this.radius, this.centerY);
            this.clipPath.lineTo(this.centerX, this.centerY + this.radius);
            this.clipPath.lineTo(this.centerX + this.radius, this.centerY);
            this.clipPath.close();
        } else if (this.shape == 3) {
            this.clipPath.moveTo(this.centerX, this.centerY - this.radius);
            // Triangle vertices lie on the circle of the radius: with radius 100 the apex is 100
            // above centre and the base corners are 86.6 left and right, 50 below.
            this.clipPath.lineTo(this.centerX - this.radius * this.cosDegrees(30.0F), this.centerY + this.radius / 2.0F);
            this.clipPath.lineTo(this.centerX + this.radius * this.cosDegrees(30.0F), this.centerY + this.radius / 2.0F);
            this.clipPath.close();
        }

        return this.clipPath;
    }

    /**
     * Converts degrees to radians before Math.cos; cosDegrees(30) is about 0.866.
     */
    public float cosDegrees(float value) {
        return (float)Math.cos((double)value * Math.PI / 180.0D);
    }

    /**
     * Distance between the first two pointers, or 0 unless exactly two are down; pointers at (0,0)
     * and (30,40) give 50.
     */
    public final double pointerDistance(MotionEvent e) {
        if (e.getPointerCount() == 2) {
            float x = (e.getX(0) - e.getX(1));
            float y = (e.getY(0) - e.getY(1));
            return Math.sqrt((x * x) + (y * y));
        }

        return 0;
    }

    /**
     * Angle in degrees, from -180 to 180, of the vector from pointer 1 to pointer 0; a difference
     * of (10,10) gives 45. Returns 0 unless exactly two pointers are down.
     */
    public final double pointerAngle(MotionEvent e) {
        if (e.getPointerCount() == 2) {
            float x = e.getX(0) - e.getX(1);
            float y = e.getY(0) - e.getY(1);
            return Math.atan2(y, x) * 180 / Math.PI;
        }

        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (bitmap != null) {
            // Clipping before the bitmap is drawn keeps only the part inside the current shape
            // visible.
            canvas.clipPath(getClipPath());
            canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
            canvas.saveLayer(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight(), null);
            canvas.drawPath(clipPath, maskPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Shifting right by one halves the size: a 1000x800 view gives centre (500,400) and, with
        // ratio 0.6, radius 300, since the radius uses width only.
        centerX = width >> 1;
        centerY = height >> 1;
        radius = (width / 2.0F) * radiusRatio;
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap, imageBounds may still be null, so the event goes to the default View
        // handling.
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointers = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointers == 1) {
                    if (lastTouchX == 0 && lastTouchY == 0) {
                        lastTouchX = event.getX();
                        lastTouchY = event.getY();
                    }
                    //获取相对上一帧的偏移量
                    float distanceX = (float) (event.getX() - lastTouchX);
                    float distanceY = (float) (event.getY() - lastTouchY);
                    //记录当前触摸位置
                    touchX = event.getX();
                    touchY = event.getY();
                    rawTouchX = event.getRawX();
                    rawTouchY = event.getRawY();
                    //imageMatrix追加平移
                    imageMatrix.postTranslate(distanceX, distanceY);
                    // imageBounds moves by the same offset so later pivots follow the image.
                    this.imageBounds.offset(distanceX, distanceY);
                    //将最新的位置记录下来
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                } else if (activePointers == 2) {
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    currentDistance = this.pointerDistance(event);
                    // Equals currentDistance / lastDistance: fingers going from 200 to 220 px
                    // apart give 1.1, from 200 to 180 give 0.9.
                    float scale = (float) (1.0 + ((currentDistance - lastDistance) / lastDistance));
                    if (scale > 0.1F && scale < 5.0F) {//每次缩放比例限制在0.1到5之间
                        imageMatrix.postScale(scale, scale, this.imageBounds.centerX(), this.imageBounds.centerY());
                        RectUtils.scaleRect(this.imageBounds, scale);
                    } else if (scale < 0.1F) {
                        imageMatrix.postScale(0.1F, 0.1F, this.imageBounds.centerX(), this.imageBounds.centerY());
                        RectUtils.scaleRect(this.imageBounds, 0.1F);
                    }

                    // The baseline moves every event, so each ratio is relative to the previous
                    // frame rather than the gesture start.
                    lastDistance = currentDistance;
                    currentAngle = pointerAngle(event);
                    // Rotates by the angle change since the last event about the image centre,
                    // after the scale step.
                    imageMatrix.postRotate((float) (currentAngle - lastAngle), imageBounds.centerX(), imageBounds.centerY());
                    RectUtils.rotateRect(imageBounds, imageBounds.centerX(), imageBounds.centerY(), (float) (currentAngle - lastAngle));
                    lastAngle = currentAngle;
                } else {
                    // With zero, or three or more, pointers the event is consumed without
                    // redrawing.
                    return true;
                }
                invalidate();//刷新视图
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointers = 0;
                //手指全部离开屏幕时，重置计数和上次触摸位置
                lastTouchX = 0;
                lastTouchY = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                //多点触控中，记录两指初始距离和角度
                lastDistance = pointerDistance(event);
                lastAngle = pointerAngle(event);
                activePointers++;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Decrements first; going from two fingers to one restarts the drag from a fresh
                // start point.
                if (--activePointers == 1) {
                    //只剩一个手指时，重置上次触摸位置
                    lastTouchX = 0;
                    lastTouchY = 0;
                }
                break;
        }
        // Returning true, including for ACTION_DOWN, keeps the rest of the gesture's events coming
        // to this view.
        return true;
    }

    /**
     * Requires a non-null bitmap and a measured view, since the fit uses getMeasuredWidth and
     * getMeasuredHeight.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Initial scale
        imageMatrix.reset();
        RectF src = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        imageBounds = new RectF(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
        //用将bitmap适当的缩放到当前画布上
        imageMatrix.setRectToRect(imageBounds, src, Matrix.ScaleToFit.CENTER);
        // imageBounds becomes that on-screen rectangle, matching the matrix before any gesture.
        imageMatrix.mapRect(imageBounds);
        invalidate();
    }

    public void setShape(int shape) {
        //在设置圆形，菱形和三角形时刷新当前图
        this.shape = shape;
        // Redrawing makes draw call getClipPath, which rebuilds the outline for the new shape.
        invalidate();
    }
}
