/*
 * Sticker that draws a filled circle beneath its drawable and passes touch events to an optional
 * listener. It starts with radius 30, and the circle's centre is set from outside through the
 * setters.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public class CircleSticker extends DrawableSticker implements StickerTouchListener {
    public int type;
    public float radius;
    public float centerX;
    public float centerY;
    public float borderWidth;
    public StickerTouchListener listener;

    public CircleSticker(Drawable drawable, int type) {
        super(drawable);
        this.radius = 30;
        this.borderWidth = 10;
        this.type = type;
    }

    @Override
    public void onDown(StickerView view, MotionEvent event) {
        if (listener != null) listener.onDown(view, event);
    }

    @Override
    public void onMove(StickerView view, MotionEvent event) {
        if (listener != null) listener.onMove(view, event);
    }

    @Override
    public void onUp(StickerView view, MotionEvent event) {
        if (listener != null) listener.onUp(view, event);
    }

    /**
     * The circle uses the caller's paint and is drawn first, so the drawable appears on top of it.
     */
    public void drawSticker(Canvas canvas, Paint paint) {
        canvas.drawCircle(this.centerX, this.centerY, this.radius, paint);
        super.draw(canvas);
    }

    public float getRadius() {
        return radius;
    }

    public float getCenterX() {
        return centerX;
    }

    public int getType() {
        return type;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setListener(StickerTouchListener listener) {
        this.listener = listener;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }
}
