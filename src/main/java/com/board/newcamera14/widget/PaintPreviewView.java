/*
 * Draws a sample S-shaped cubic curve across the view to preview a drawing brush at the current
 * size and color. onMeasure derives the start, end and control points from the view size and
 * strokeSize. onDraw builds the path from these points each frame. setBrush and setPaintSize both
 * go through setPaint, which clamps the size and either builds a tinted stamp bitmap from the
 * brush's drawable resource or clears it. With no stamp bitmap, the curve is drawn as a plain
 * round-capped stroke.
 */
package com.board.newcamera14.widget;

import app.core.PaintItem;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class PaintPreviewView extends View {

    /**
     * Uses the system display metrics, so it needs no Context and can run in field initializers.
     * Adding 0.5 before truncating rounds to the nearest pixel: 4dp at density 2.75 gives 11.5,
     * which becomes 11.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public Paint paint;
    public int viewWidth;
    public int viewHeight;
    public int startX;
    public int startY;
    public int control1X;
    public int control1Y;
    public int control2X;
    public int control2Y;
    public int endX;
    public int endY;
    public Path path;

    public int strokeColor = Color.BLACK;
    public int strokeSize = spToPx(4);

    public PaintItem brushSource;
    public Bitmap brushBitmap;
    public int stampSpacing;
    public int brushRadius;

    public PaintPreviewView(Context context) {
        this(context, null);
    }

    public PaintPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaintPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        initPaint();
        path = new Path();
    }

    /**
     * Clamps before applying, so the paint width, the brush bitmap and the endpoint inset in
     * onMeasure all use the clamped size. requestLayout is needed because onMeasure recomputes the
     * curve's points from strokeSize.
     */
    private void setPaint(int size) {
        strokeSize = size;
        clampStrokeSize();
        paint.setStrokeWidth(strokeSize);
        // A brush with drawable resource 0 falls back to the plain stroke.
        if (brushSource == null || brushSource.getDrawableRes() == 0) {
            brushBitmap = null;
        } else {
            // The stroke size is also the stamp's edge length, so a size of 20 yields a 20x20
            // stamp bitmap.
            updateBrush((float) strokeSize, strokeColor);
        }
        requestLayout();
        invalidate();
    }

    public Bitmap scaleBitmapTo(Bitmap bitmap, double width, double height) {
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) width / bitmapWidth, (float) height / bitmapHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) bitmapWidth, (int) bitmapHeight, matrix, true);
    }

    // Tints the brush drawable with the given color, keeping its alpha mask.
    public final Bitmap createBrushBitmap(int resId, int color, int radius) {
        // The resource must decode to a BitmapDrawable for this cast to succeed.
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(resId)).getBitmap();
        Bitmap scaledBitmap = scaleBitmapTo(bitmap, radius, radius);
        // Drawing needs a mutable bitmap, so the scaled image is copied as a mutable ARGB_8888
        // bitmap before the canvas draws into it.
        Bitmap copy = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas2 = new Canvas();
        canvas2.setBitmap(copy);

        Paint paint2 = new Paint();
        paint2.setColor(color);
        // Fills the whole copy with the solid color, covering the brush image.
        canvas2.drawPaint(paint2);

        Paint paint3 = new Paint();
        paint3.setFilterBitmap(true);
        // DST_IN keeps the solid color only where the brush image is opaque, scaling its alpha by
        // the brush's alpha. The result is the brush shape in the tint color, with transparent
        // areas kept transparent.
        paint3.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas2.drawBitmap(scaledBitmap, 0f, 0f, paint3);

        return copy;
    }

    /**
     * Keeps strokeSize between 2 pixels and 10sp in pixels. At a scaled density of 3, 45 becomes
     * 30 and 1 becomes 2.
     */
    public final void clampStrokeSize() {
        if (strokeSize <= 2) {
            strokeSize = 2;
        } else {
            if (strokeSize > spToPx(10)) {
                strokeSize = spToPx(10);
            }
        }
    }

    // Stamps the brush bitmap along the path, each stamp randomly rotated.
    public void drawStamps(Canvas canvas, Path path) {
        Bitmap brushBitmap = this.brushBitmap;
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float[] position = new float[2];
        float[] tangent = new float[2];
        // Steps along the curve by half the stamp width, so neighbouring stamps overlap. Since the
        // stroke size is clamped to at least 2, the width is at least 2 and each step is at least
        // 1 pixel.
        for (float distance = 0f; distance <= pathMeasure.getLength(); distance += brushBitmap.getWidth() / 2) {
            pathMeasure.getPosTan(distance, position, tangent);
            canvas.save();
            // A new random angle is used for each stamp on every draw, so stamp orientation
            // changes between redraws.
            float random = (float) (Math.random() * 10000.0);
            float x = position[0];
            int radius = brushRadius;
            // Each bitmap is drawn with its top-left corner on the path point. Offsetting by
            // brushRadius makes the pivot the stamp's centre.
            canvas.rotate(random, x + radius, position[1] + radius);
            canvas.drawBitmap(brushBitmap, position[0], position[1], paint);
            canvas.restore();
        }
    }

    public final void updateBrush(float brushRadiusBase, int brushColor) {
        // For a size of 20, 20 × ln 20 ≈ 59.9, and dividing by 7 gives about 8.56, which truncates
        // to 8.
        this.stampSpacing = (int) ((((double) strokeSize) * Math.log(strokeSize)) / 7.0);
        brushBitmap = createBrushBitmap(brushSource.getDrawableRes(), brushColor, (int) brushRadiusBase);
        brushRadius = brushBitmap.getWidth() / 2;
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(strokeColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }

    public void setBrush(PaintItem brushSource, int size) {
        this.brushSource = brushSource;
        setPaint(size);
    }

    public void setPaintSize(int strokeSize) {
        setPaint(strokeSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path is rebuilt from the measured points on each draw and reset afterwards, so the
        // next draw does not append a second curve.
        path.moveTo(startX, startY);
        path.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);
        if (brushBitmap != null) {
            drawStamps(canvas, path);
        } else {
            canvas.drawPath(path, paint);
        }
        path.reset();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes directly whatever their mode, so the view fills the space it is
        // offered.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);

        // Insetting both ends by strokeSize keeps the round caps inside the view. For a 300x100
        // view, the curve runs from (s,50) to (300−s,50) with control points at x=75 and x=225,
        // 30dp above and below the middle.
        startX = 0 + strokeSize;
        startY = viewHeight / 2;
        endX = viewWidth - strokeSize;
        endY = viewHeight / 2;
        control1X = viewWidth / 2 / 2;
        control1Y = viewHeight / 2 - dpToPx(30);
        control2X = viewWidth / 4 * 3;
        control2Y = viewHeight / 2 + dpToPx(30);
    }

}
