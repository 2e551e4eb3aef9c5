/*
 * A freehand drawing view: while draw mode is on, a touch-down starts a path, moves extend it with
 * line segments, and lifting or cancelling stores a copy of the path with a copy of the current
 * brush. onDraw paints every stored stroke with its own paint, then the in-progress stroke with
 * the live brush. Two optional listeners hear when a stroke starts and finishes and get the new
 * stroke count.
 */
package com.velmetro.edit.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class TuyaView extends View {
    /**
     * Live brush for the stroke being drawn; finished strokes keep their own copies, so later
     * colour or width changes only affect new strokes.
     */
    public Paint brushPaint;

    public boolean isDrawing = false;
    public Path currentPath;
    /**
     * Index-aligned with paints: onDraw pairs paths.get(i) with paints.get(i), so both lists must
     * grow together.
     */
    public List<Path> paths = new ArrayList<>();
    public List<Paint> paints = new ArrayList<>();
    public float lastX, lastY;
    public TuyaView(Context context) {
        super(context);
        initPaint();
    }

    public TuyaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TuyaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Default brush is white with a 3dp stroke.
     */
    public final void initPaint() {
        brushPaint = createPaint(Color.WHITE);
        currentPath = new Path();
    }
    public Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(SizeUtils.dp2px(3.0F)); // 笔刷粗细
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        return paint;
    }
    public final void startPath(MotionEvent event) {
        currentPath = new Path();
        float x = event.getX();
        float y = event.getY();
        lastX = x;
        lastY = y;
        currentPath.moveTo(x, y);
    }
    /**
     * Points closer than 3 px on both axes are skipped; from (10,10), a move to (12,11) is ignored
     * but (13,10) adds a segment. lastX/lastY change only when a point is added, so slow drags
     * still add up to a segment.
     */
    public final void movePath(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= 3 || dy >= 3) {
            currentPath.lineTo(x, y);
            lastX = x;
            lastY = y;
        }
    }
    public int getPathSum() {
        return paths.size();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
        if (isDrawing) {
            canvas.drawPath(currentPath, brushPaint);
        }
    }

    /**
     * Returns drawMode, so outside draw mode events are not consumed and nothing is redrawn.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawMode){
            switch(event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    isDrawing = true;
                    startPath(event);
                    if (pathListener != null) pathListener.onPathStarted();
                    break;
                case MotionEvent.ACTION_MOVE:
                    movePath(event);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: 
                    isDrawing = false;
                    // Copies are stored because currentPath and brushPaint stay in use; the new
                    // list size is passed to onPathAdded.
                    paths.add(new Path(currentPath));
                    paints.add(new Paint(brushPaint));
                    if (pathListener != null) pathListener.onPathFinished();
                    if (onLineChangeListener!=null) onLineChangeListener.onPathAdded(paths.size());
                    break;
            }
            invalidate();
        }
        return drawMode;
    }

    public void setOnTouchListener(PathListener listener) {
        pathListener = listener;
    }

    /**
     * Takes raw pixels, unlike the dp-converted default, and also restyles the stroke in progress.
     */
    public void setStrokeWidth(int strokeWidth) {
        brushPaint.setStrokeWidth(strokeWidth);
    }

    public void setNewPaintColor(int newPaintColor) {
        brushPaint.setColor(newPaintColor);
    }

    public void setDrawMode(boolean isDrawMode) {
        drawMode = isDrawMode;
    }

    public void setOnLineChangeListener(OnLineChangeListener onLineChangeListener) {
        this.onLineChangeListener = onLineChangeListener;
    }

    public OnLineChangeListener onLineChangeListener;
    public interface OnLineChangeListener{
        void onPathAdded(int pathSum);
    }

    public boolean drawMode;
    public PathListener pathListener;
    public interface PathListener {
        void onPathStarted();
        void onPathFinished();
    }
}
