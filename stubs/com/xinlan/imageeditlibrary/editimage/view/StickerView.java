/*
 * Stand-in for com.xinlan.imageeditlibrary.editimage.view.StickerView (the xinlan image-edit
 * library, served by no registry; its methods keep the obfuscated names the app calls): a layer of
 * picture stickers. OooO00o(bitmap) adds one, centred and selected; a selected sticker shows a
 * frame and a delete mark at its top-left corner; dragging moves the touched sticker, a pinch
 * scales it; OooO0Oo() clears the selection so no frame is drawn; getCount() is the number of
 * stickers.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Sticker bitmaps live in items in drawing order, each placed by its own Matrix, and current, the
 * selected one, is shared by the touch handler, the pinch listener and onDraw. Every touch event
 * reaches the scale detector first, so a pinch scales current about its centre while single-finger
 * moves pause. A press near current's top-left mark removes it; otherwise the topmost sticker
 * under the finger becomes current, or none.
 */
public class StickerView extends View {
    private final List<Item> items = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final float deleteRadius;
    private Item current;
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2f);
        framePaint.setPathEffect(new DashPathEffect(new float[]{10f, 6f}, 0));
        deletePaint.setColor(0xFFD32F2F);
        deleteRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (current == null) return false;
                RectF bounds = current.bounds();
                current.matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), bounds.centerX(), bounds.centerY());
                invalidate();
                return true;
            }
        });
    }

    /** Adds a sticker in the middle, at most half the view's width, and selects it. */
    public void OooO00o(Bitmap bitmap) {
        if (bitmap == null) return;
        Item item = new Item(bitmap);
        float width = getWidth() > 0 ? getWidth() : bitmap.getWidth() * 2f;
        float height = getHeight() > 0 ? getHeight() : bitmap.getHeight() * 2f;
        float scale = Math.min(1f, width / 2f / bitmap.getWidth());
        item.matrix.postScale(scale, scale);
        item.matrix.postTranslate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
        items.add(item);
        current = item;
        invalidate();
    }

    /** Clears the selection: no sticker shows its frame. */
    public void OooO0Oo() {
        current = null;
        invalidate();
    }

    public int getCount() {
        return items.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Item item : items) {
            canvas.drawBitmap(item.bitmap, item.matrix, bitmapPaint);
        }
        if (current != null) {
            RectF bounds = current.bounds();
            canvas.drawRect(bounds, framePaint);
            canvas.drawCircle(bounds.left, bounds.top, deleteRadius, deletePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (current != null) {
                    RectF bounds = current.bounds();
                    if (Math.hypot(x - bounds.left, y - bounds.top) <= deleteRadius * 1.5f) {
                        items.remove(current);
                        current = null;
                        invalidate();
                        return true;
                    }
                }
                current = null;
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i).bounds().contains(x, y)) {
                        current = items.get(i);
                        break;
                    }
                }
                invalidate();
                lastX = x;
                lastY = y;
                return current != null;
            case MotionEvent.ACTION_MOVE:
                if (current != null && !scaleDetector.isInProgress()) {
                    current.matrix.postTranslate(x - lastX, y - lastY);
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            default:
                return current != null;
        }
    }

    private static final class Item {
        final Bitmap bitmap;
        final Matrix matrix = new Matrix();

        Item(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        RectF bounds() {
            RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(rect);
            return rect;
        }
    }
}
