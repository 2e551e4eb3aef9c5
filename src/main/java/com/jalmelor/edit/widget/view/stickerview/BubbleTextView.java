/*
 * The bubble's rectangle is recomputed from the text size and a movable centre on every draw and
 * every touch, so a text change resizes the bubble around the same point. A touch is checked in
 * order against the delete mark, then the bubble bounds, then dragging, and each accepted event is
 * also fed to a GestureDetector for taps. Decisions about edit mode, stacking order, text editing
 * and removal are left to the BubbleOperationListener; the view only reports the gestures.
 */
package com.jalmelor.edit.widget.view.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A text bubble laid over the camera preview: its text drawn on a background image, centred at
 * first. A touch on the bubble brings it to the front and drags it; a tap toggles edit mode, a
 * double tap asks to edit the text, and in edit mode the round mark at its top-left corner deletes
 * it. Touches outside the bubble pass to the views below.
 */
public class BubbleTextView extends View {
    private final long id;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bubble = new RectF();
    private final GestureDetector detector;
    private final float padding;
    private final float deleteRadius;
    private String mStr = "";
    private Drawable background;
    private boolean inEdit;
    /**
     * NaN means not placed yet. layoutBubble then centres the bubble in the view on first use, and
     * drags move it from there.
     */
    private float centerX = Float.NaN, centerY = Float.NaN;
    private float lastX, lastY;
    private BubbleOperationListener operationListener;

    public BubbleTextView(Context context, int textColor, long id) {
        super(context);
        this.id = id;
        textPaint.setColor(textColor);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2f);
        framePaint.setPathEffect(new DashPathEffect(new float[]{10f, 6f}, 0));
        deletePaint.setColor(0xFFD32F2F);
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        deleteRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // inEdit is not changed here; only setInEdit changes it, so the listener's onTap
                // decides the edit state.
                if (operationListener != null) operationListener.onTap(BubbleTextView.this);
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (operationListener != null) operationListener.onEdit(BubbleTextView.this);
                return true;
            }
        });
    }

    public void setText(String text) {
        mStr = text == null ? "" : text;
        invalidate();
    }

    public String getmStr() {
        return mStr;
    }

    /** The image drawn behind the text. */
    public void setImageResource(int resId) {
        background = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public boolean getInEdit() {
        return inEdit;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(BubbleOperationListener listener) {
        operationListener = listener;
    }

    private void layoutBubble() {
        if (Float.isNaN(centerX)) {
            centerX = getWidth() / 2f;
            centerY = getHeight() / 2f;
        }
        Rect text = new Rect();
        textPaint.getTextBounds(mStr, 0, mStr.length(), text);
        float halfW = text.width() / 2f + padding;
        // The height uses font ascent and descent rather than glyph bounds, so the bubble keeps
        // one height whatever letters it holds. For example, a 10 px text width with 10 dp padding
        // at density 2.75 (27.5 px) gives a half width of 32.5 px.
        float halfH = (textPaint.descent() - textPaint.ascent()) / 2f + padding;
        bubble.set(centerX - halfW, centerY - halfH, centerX + halfW, centerY + halfH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        layoutBubble();
        if (background != null) {
            background.setBounds((int) bubble.left, (int) bubble.top, (int) bubble.right, (int) bubble.bottom);
            background.draw(canvas);
        }
        // Centres the line box on the bubble. Ascent is negative, so subtracting half of descent
        // plus ascent moves the baseline below the centre.
        float baseline = bubble.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(mStr, bubble.left + padding, baseline, textPaint);
        if (inEdit) {
            canvas.drawRect(bubble, framePaint);
            canvas.drawCircle(bubble.left, bubble.top, deleteRadius, deletePaint);
        }
    }

    private boolean onDelete(float x, float y) {
        // The hit area is 1.5 times the drawn radius, so a touch just beside the mark still
        // counts. Outside edit mode it never counts.
        return inEdit && Math.hypot(x - bubble.left, y - bubble.top) <= deleteRadius * 1.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The rectangle is recomputed here too, because a touch can arrive before any draw or
        // after a text change that has not been drawn yet.
        layoutBubble();
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // This is tested before the bounds because the mark sticks out past the bubble's
            // corner. onDeleteClick carries no bubble, so the listener has to know which bubble is
            // in edit mode.
            if (onDelete(x, y)) {
                if (operationListener != null) operationListener.onDeleteClick();
                return true;
            }
            // Returning false on a down outside the bubble means this view gets no further events
            // of that gesture, so the views below can handle it.
            if (!bubble.contains(x, y)) {
                return false;
            }
            if (operationListener != null) operationListener.onBringToFront(this);
            lastX = x;
            lastY = y;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Moves the centre by the finger's change since the last event. The move is not
            // bounded, so the bubble can be dragged past the view's edges.
            centerX += x - lastX;
            centerY += y - lastY;
            lastX = x;
            lastY = y;
            invalidate();
        }
        // Only events that follow an accepted down reach this line, so taps are recognised only on
        // the bubble. A down on the delete mark returns earlier and is never seen as a tap.
        detector.onTouchEvent(event);
        return true;
    }

    public interface BubbleOperationListener {
        void onTap(BubbleTextView bubbleTextView);

        void onEdit(BubbleTextView bubbleTextView);

        void onBringToFront(BubbleTextView bubbleTextView);

        void onDeleteClick();
    }
}
