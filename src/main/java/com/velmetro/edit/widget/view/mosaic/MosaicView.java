package com.velmetro.edit.widget.view.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Mosaic brush over a photo. The photo is shown fitted in the view; a finger stroke paints the
 * mosaic layer (a processed copy of the photo, stretched over it) into the photo along its path,
 * or, in eraser mode, paints the photo back. A new layer applies to the strokes that follow and
 * switches the brush back to mosaic. The brush width is in view pixels.
 */
public class MosaicView extends View {
    private Bitmap background;
    private Bitmap result;
    private Canvas resultCanvas;
    private Bitmap mosaic;
    private MosaicFilter.PaintMode mode = MosaicFilter.PaintMode.MOSAIC;
    private int brushWidth = 10;
    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix fit = new Matrix();
    private final Matrix toImage = new Matrix();
    private final float[] point = new float[2];
    private float lastX;
    private float lastY;

    public MosaicView(Context context) {
        super(context);
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MosaicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The photo at path; the strokes start again on it. */
    public void setMosaicBackgroundResource(String path) {
        background = path == null ? null : BitmapFactory.decodeFile(path);
        if (background == null) {
            result = null;
            resultCanvas = null;
        } else {
            result = background.copy(Bitmap.Config.ARGB_8888, true);
            resultCanvas = new Canvas(result);
        }
        requestLayout();
        invalidate();
    }

    /** The layer that the next strokes paint in; the brush paints mosaic again. */
    public void setMosaicResource(Bitmap bitmap) {
        mosaic = bitmap;
        mode = MosaicFilter.PaintMode.MOSAIC;
    }

    public void setMosaicBrushWidth(int width) {
        brushWidth = width;
    }

    public void setMosaicType(MosaicFilter.PaintMode type) {
        mode = type;
    }

    /** A copy of the photo with the strokes so far, or null without a photo. */
    public Bitmap getMosaicBitmap() {
        return result == null ? null : result.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (result != null) {
            updateFit();
            canvas.drawBitmap(result, fit, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (result == null) {
            return false;
        }
        updateFit();
        point[0] = event.getX();
        point[1] = event.getY();
        toImage.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = point[0];
                lastY = point[1];
                stroke(lastX, lastY, lastX, lastY);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                stroke(lastX, lastY, point[0], point[1]);
                lastX = point[0];
                lastY = point[1];
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Paints one segment, in photo pixels, from the layer (or the photo, erasing) into the result. */
    private void stroke(float fromX, float fromY, float toX, float toY) {
        Bitmap source = mode == MosaicFilter.PaintMode.ERASER ? background : mosaic;
        if (source == null) {
            return;
        }
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix stretch = new Matrix();
        stretch.setScale((float) result.getWidth() / source.getWidth(), (float) result.getHeight() / source.getHeight());
        shader.setLocalMatrix(stretch);
        brush.setShader(shader);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setStrokeWidth(brushWidth * toImage.mapRadius(1F));
        resultCanvas.drawLine(fromX, fromY, toX, toY, brush);
        invalidate();
    }

    /** The photo fitted and centred in the view, and back. */
    private void updateFit() {
        float scale = Math.min((float) getWidth() / result.getWidth(), (float) getHeight() / result.getHeight());
        if (scale <= 0) {
            scale = 1F;
        }
        fit.setScale(scale, scale);
        fit.postTranslate((getWidth() - result.getWidth() * scale) / 2F, (getHeight() - result.getHeight() * scale) / 2F);
        fit.invert(toImage);
    }
}
