/*
 * Shows an optional crop box over the view as a translucent rectangle with a thin white border,
 * thicker corner marks and a centred string resource, and lets the user resize it by dragging a
 * corner or move it by dragging inside. On the first draw with showCrop on, the box is placed over
 * the middle 60% of the view. On each touch, dispatchTouchEvent asks the parent not to intercept,
 * then onTouchEvent picks a moveMode on ACTION_DOWN, applies it on ACTION_MOVE and clears it on
 * ACTION_UP. Callers read the result in view pixels through getCropX, getCropY, getCropW and
 * getCropH.
 */
package com.jalmelor.edit.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmelor.edit.R;

public class RemoveWaterView extends View {


    public RemoveWaterView(Context context) {
        this(context, null);
    }

    public RemoveWaterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemoveWaterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor chains down to this one, so the paints are set up once whether the view is
     * built in code or inflated.
     */
    public RemoveWaterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    /**
     * Half the side of the square touch zone around each corner, and also the length of the corner
     * marks and the smallest width or height a resize accepts.
     */
    public int handleSize = ConvertUtils.dp2px(20);

    /**
     * Gates both drawing and most touch handling.
     */
    public boolean showCrop = false;
    /**
     * Crop box in view pixel coordinates, empty until the first onDraw with showCrop set.
     */
    public RectF cropRect = new RectF();
    /**
     * Scratch rectangle holding a candidate box before it is checked and copied into cropRect.
     */
    public RectF tempRect = new RectF();
    public Paint borderPaint = new Paint();
    public Paint maskPaint = new Paint();
    public Paint textPaint = new Paint();

    public final void initPaints() {
        borderPaint.setColor(Color.WHITE);
        // Black with a low alpha, so the content under the box stays visible.
        maskPaint.setColor(0x22000000);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ConvertUtils.sp2px(10));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a redraw is requested here, and cropRect keeps its old pixel coordinates after a
        // size change.
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidate();
    }

    /**
     * Set on ACTION_DOWN, read on ACTION_MOVE and put back to MOVE_NORMAL on ACTION_UP.
     */
    public MoveMode moveMode = MoveMode.MOVE_NORMAL;

    public enum MoveMode {
        MOVE_NORMAL,
        MOVE_LT,
        MOVE_RT,
        MOVE_LB,
        MOVE_RB,
        MOVE_RECTF,
    }

    /**
     * Open square test: with handleSize 60 and corner (100,100), x from 41 to 159 passes, while 40
     * and 160 fail.
     */
    public final boolean isTouchNear(float x, float y, float px, float py) {
        return x > (px - handleSize)
                && x < (px + handleSize)
                && y > (py - handleSize)
                && y < (py + handleSize);
    }

    public float downX = 0;
    public float downY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The four corner tests run even when showCrop is false, and only the inside test also
        // needs showCrop.
        if (isTouchNear(ev.getX(), ev.getY(), cropRect.left, cropRect.top)
                || isTouchNear(ev.getX(), ev.getY(), cropRect.right, cropRect.top)
                || isTouchNear(ev.getX(), ev.getY(), cropRect.left, cropRect.bottom)
                || isTouchNear(ev.getX(), ev.getY(), cropRect.right, cropRect.bottom)
                || (cropRect.contains(ev.getX(), ev.getY()) && showCrop)) {
            // Keeps a scrolling parent from taking over the drag once it starts on the box.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showCrop) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LogUtils.d("ACTION_DOWN");
            // Corners are tested in the order LT, RT, LB, RB, so on a small box with overlapping
            // zones the earlier corner wins.
            if (isTouchNear(event.getX(), event.getY(), cropRect.left, cropRect.top)) {
                LogUtils.d("ACTION_DOWN MOVE_LT");
                moveMode = MoveMode.MOVE_LT;
            } else if (isTouchNear(event.getX(), event.getY(), cropRect.right, cropRect.top)) {
                moveMode = MoveMode.MOVE_RT;
            } else if (isTouchNear(event.getX(), event.getY(), cropRect.left, cropRect.bottom)) {
                moveMode = MoveMode.MOVE_LB;
            } else if (isTouchNear(event.getX(), event.getY(), cropRect.right, cropRect.bottom)) {
                moveMode = MoveMode.MOVE_RB;
            } else if (cropRect.contains(event.getX(), event.getY())) {
                moveMode = MoveMode.MOVE_RECTF;
                // The touch point is stored so that each move applies only the change since the
                // last event.
                downX = event.getX();
                downY = event.getY();
            } else {
                moveMode = MoveMode.MOVE_NORMAL;
                return super.onTouchEvent(event);
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            LogUtils.d("ACTION_MOVE");
            if (moveMode == MoveMode.MOVE_NORMAL) {
                return super.onTouchEvent(event);
            } else if (moveMode == MoveMode.MOVE_LT || moveMode == MoveMode.MOVE_RT || moveMode == MoveMode.MOVE_LB || moveMode == MoveMode.MOVE_RB) {
                LogUtils.d("MOVE_LT");
                if (moveMode == MoveMode.MOVE_LT) {
                    // The opposite corner stays fixed and the dragged corner follows the finger,
                    // so crossing past it gives a negative width or height that fails the size
                    // checks below.
                    tempRect = new RectF(event.getX(), event.getY(), cropRect.right, cropRect.bottom);
                } else if (moveMode == MoveMode.MOVE_RT) {
                    tempRect = new RectF(cropRect.left, event.getY(), event.getX(), cropRect.bottom);
                } else if (moveMode == MoveMode.MOVE_LB) {
                    tempRect = new RectF(event.getX(), cropRect.top, cropRect.right, event.getY());
                } else {
                    tempRect = new RectF(cropRect.left, cropRect.top, event.getX(), event.getY());
                }
                // Each axis is taken on its own when its size exceeds handleSize and the whole
                // candidate lies strictly inside the view. With handleSize 60, a width of 50 and a
                // height of 200 updates only top and bottom.
                if (tempRect.width() > handleSize || tempRect.height() > handleSize) {
                    LogUtils.d("MOVE_LT invalidate");
                    if (tempRect.width() > handleSize) {//防止为负数或者最小缩放为handle
                        if ((tempRect.left > 0 && tempRect.top > 0 && tempRect.right < getWidth() && tempRect.bottom < getHeight())) {
                            cropRect.left = tempRect.left;
                            cropRect.right = tempRect.right;
                        }
                    }
                    if (tempRect.height() > handleSize) {
                        if ((tempRect.left > 0 && tempRect.top > 0 && tempRect.right < getWidth() && tempRect.bottom < getHeight())) {
                            cropRect.top = tempRect.top;
                            cropRect.bottom = tempRect.bottom;
                        }
                    }
                } else {
                    // Both axes are too small, so the event is consumed with nothing changed and
                    // no redraw.
                    return true;
                }
            } else if (moveMode == MoveMode.MOVE_RECTF) {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // downX and downY advance every move, so dx and dy are step deltas and not totals
                // from the first touch.
                downX = event.getX();
                downY = event.getY();
                tempRect.set(cropRect);
                tempRect.offset(dx, dy);
                // The whole step is dropped if any edge would reach or cross a view border. With
                // left at 5 and dx at -10, the box stays put and does not slide along the border.
                if (tempRect.left > 0 && tempRect.top > 0 && tempRect.right < getWidth() && tempRect.bottom < getHeight()) {
                    cropRect.offset(dx, dy);
                } else {
                    return true;
                }

            } else {
                return true;
            }
            invalidate();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            LogUtils.d("ACTION_UP");
            if (moveMode == MoveMode.MOVE_NORMAL) {
                return super.onTouchEvent(event);
            }
            // Ends the drag so the next ACTION_MOVE without an ACTION_DOWN falls through to
            // default handling.
            moveMode = MoveMode.MOVE_NORMAL;
            return true;
        }
        // Other actions, such as ACTION_CANCEL, go to default handling and leave moveMode as it
        // is.
        return super.onTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showCrop) {
            if (cropRect.isEmpty()) {
                // Default box covers the middle 60%: a 1000x500 view gives (200,100,800,400).
                cropRect.set(getWidth() * 0.2f, getHeight() * 0.2f, getWidth() * 0.8f, getHeight() * 0.8f);
            }
            canvas.drawRect(cropRect, maskPaint);
            // The y value is the text baseline, so the label sits just above the exact centre.
            canvas.drawText(getContext().getString(R.string.vbv_title_14), cropRect.centerX(), cropRect.centerY(), textPaint);
            borderPaint.setStrokeWidth(ConvertUtils.dp2px(1));
            canvas.drawLine(cropRect.left, cropRect.top, cropRect.right, cropRect.top, borderPaint);
            canvas.drawLine(cropRect.left, cropRect.bottom, cropRect.right, cropRect.bottom, borderPaint);
            canvas.drawLine(cropRect.left, cropRect.top, cropRect.left, cropRect.bottom, borderPaint);
            canvas.drawLine(cropRect.right, cropRect.top, cropRect.right, cropRect.bottom, borderPaint);

            // After the 1dp edges, each corner gets two 3dp strokes handleSize long, one running
            // along each edge that meets there.
            borderPaint.setStrokeWidth(ConvertUtils.dp2px(3));
            canvas.drawLine(cropRect.left, cropRect.top, cropRect.left + handleSize, cropRect.top, borderPaint);
            canvas.drawLine(cropRect.left, cropRect.top, cropRect.left, cropRect.top + handleSize, borderPaint);
            canvas.drawLine(cropRect.right, cropRect.top, cropRect.right - handleSize, cropRect.top, borderPaint);
            canvas.drawLine(cropRect.right, cropRect.top, cropRect.right, cropRect.top + handleSize, borderPaint);
            canvas.drawLine(cropRect.left, cropRect.bottom, cropRect.left + handleSize, cropRect.bottom, borderPaint);
            canvas.drawLine(cropRect.left, cropRect.bottom, cropRect.left, cropRect.bottom - handleSize, borderPaint);
            canvas.drawLine(cropRect.right, cropRect.bottom, cropRect.right - handleSize, cropRect.bottom, borderPaint);
            canvas.drawLine(cropRect.right, cropRect.bottom, cropRect.right, cropRect.bottom - handleSize, borderPaint);
        }
    }

    public float getCropX() {
        return cropRect.left;
    }

    public float getCropY() {
        return cropRect.top;
    }

    public float getCropW() {
        // Width as right minus left, in view pixels like the other getters.
        return cropRect.right - cropRect.left;
    }

    public float getCropH() {
        return cropRect.bottom - cropRect.top;
    }

    public void setShowCrop(boolean showCrop) {
        // The box keeps its last position, so hiding and then showing it again restores it where
        // it was.
        this.showCrop = showCrop;
        invalidate();
    }

}
