/*
 * Horizontal degree dial. It draws a fixed row of tickCount dots, degree labels and a zero marker
 * that shift as the value changes, and the current value with a downward triangle at the centre.
 * In onTouchEvent, horizontal drags move scrollOffset, and handleDrag turns that offset into
 * mDegrees, clamps it to [minDegrees, maxDegrees] and reports it to the ScrollingListener.
 * onSizeChanged has to run before dragging gives sensible values, because it sets tickSpacing,
 * baselineY and the indicator path from the view size. isScrolling is true from touch down until
 * up or cancel, and onDraw uses it to choose between bright and dim alpha levels.
 */
package com.velmetro.edit.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velmetro.edit.R;

/**
 * 
 * 刻度滑动控件
 *
 */
public class DegreeSeekBar extends View {

    /**
     * Callbacks. onScrollStart fires on touch down unless a scroll is already active. onScroll
     * receives each clamped value from handleDrag. onScrollEnd fires on touch up or cancel.
     */
    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(int mDegrees);

        void onScrollEnd();
    }

    /**刻度滑动时回调接口*/
    public ScrollingListener scrollingListener;
    /**滑动,绘制刻度线,指示文本画笔*/
    public Paint textPaint, tickPaint;
    /**正在滑动中*/
    public boolean isScrolling;
    /**绘制区域*/
    public final Rect clipBounds = new Rect();
    /**字体坐标线*/
    public Paint.FontMetricsInt fontMetrics;
    /**刻度间距*/
    public float tickSpacing;
    /**有效刻度范围的最小值和最大值*/
    public int minDegrees, maxDegrees;
    /**滑动增长比例,数值越高滑动速度越明显*/
    public float dragFactor;
    /**当前刻度文本基线坐标*/
    public int baselineY;
    /**刻度文本后缀*/
    public String suffix;
    /**字符"0"的宽度*/
    public float[] sizeValues;
    /**手指触摸,上一次移动的坐标*/
    public float lastMotionX;
    /**滑动文字，线条颜色*/
    public int textColor, centerTextColor, pointColor;
    /**中心三角指示画笔及路径*/
    public Paint indicatorPaint;
    /**
     * Filled downward triangle built in onSizeChanged. Its three points are implicitly closed when
     * drawn with the FILL paint.
     */
    public android.graphics.Path indicatorPath = new android.graphics.Path();
    /**当前刻度值度数*/
    public int mDegrees = 0;
    /**X方向滑动距离*/
    public int scrollOffset;
    /**刻度点数量*/
    public int tickCount = 51;

    public DegreeSeekBar(Context context) {
        this(context, null);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults give a range of -45 to 45 and a drag factor of 2.1. tickSpacing stays 0 until the
     * first onSizeChanged.
     */
    public DegreeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each degree takes tickSpacing / dragFactor pixels of drag. With a 510 px wide view,
        // tickSpacing is 10, so one degree takes about 4.76 px.
        dragFactor = 2.1f;
        minDegrees = -45;
        maxDegrees = 45;
        suffix = "";
        initPaints();
    }

    /**
     * An inverted range is logged and ignored. If the current value falls outside the new range,
     * it is reset to the midpoint using integer division, so (10, 20) gives 15 and (-5, 0) gives
     * -2. The listener is not notified.
     */
    public void setDegreeRange(int minDegrees, int maxDegrees) {
        if (minDegrees > maxDegrees) {
            Log.e("DegreeSeekBar", "setDegreeRange: error, max must greater than min");
            return;
        }
        this.minDegrees = minDegrees;
        this.maxDegrees = maxDegrees;
        if (mDegrees > maxDegrees || mDegrees < minDegrees) {
            this.mDegrees = (minDegrees+maxDegrees)/2;
        }
        // Before onSizeChanged, tickSpacing is 0, so the offset is 0 until onSizeChanged
        // recomputes it.
        scrollOffset = (int) (((float) mDegrees * tickSpacing) / dragFactor);
        invalidate();
    }

    public void setScrollingListener(ScrollingListener listener) {
        this.scrollingListener = listener;
    }

    /**
     * Resolves the three colours from resources and sets up the dot, label and indicator paints.
     * The width of "0" is measured once at text size 24 and reused as the unit for positioning
     * every label, including the larger current-value text.
     */
    public final void initPaints() {
        pointColor = ContextCompat.getColor(getContext(), R.color.colorGrey999);
        textColor = ContextCompat.getColor(getContext(), R.color.colorBlack333);
        centerTextColor = ContextCompat.getColor(getContext(), R.color.colorOrangeE65);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(pointColor);
        tickPaint.setStrokeWidth(2.0f);
        //textPaint
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(24);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAlpha(100);
        // fontMetrics is captured at size 24. onSizeChanged later uses it for the baseline and the
        // triangle height.
        fontMetrics = textPaint.getFontMetricsInt();
        sizeValues = new float[1];
        textPaint.getTextWidths("0", sizeValues);
        //三角指示区域绘制
        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setAlpha(255);
        indicatorPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.getClipBounds(clipBounds);
        //当前刻度所在的刻度点序号
        int count = (0 - mDegrees) / 2 + tickCount / 2;
        //绘制起始刻度线,遍历所有的中间点和刻度点
        tickPaint.setColor(pointColor);
        for (int i = 0; i < tickCount; i++) {
            // While scrolling, dots within |minDegrees|/2 and |maxDegrees|/2 dots of the zero dot,
            // which is the reachable span, are drawn opaque. All other dots use alpha 100.
            if (i > (count - Math.abs(minDegrees) / 2) && i < (count + Math.abs(maxDegrees) / 2) && isScrolling) {
                tickPaint.setAlpha(255);
            } else {
                tickPaint.setAlpha(100);
            }
            //中心附近的刻度点按距离渐隐
            if (i > (tickCount / 2 - 8) && i < (tickCount / 2 + 8)
                    && i > count - Math.abs(minDegrees) / 2 && i < (count + Math.abs(maxDegrees) / 2)) {
                if (isScrolling) {
                    tickPaint.setAlpha(Math.abs(tickCount / 2 - i) * 255 / 8);
                } else {
                    tickPaint.setAlpha(Math.abs(tickCount / 2 - i) * 100 / 8);
                }
            }
            //绘制刻度线
            canvas.drawPoint(clipBounds.centerX() + ((i - tickCount / 2) * tickSpacing), clipBounds.centerY(), tickPaint);
            //在0度刻度点位置加粗绘制
            if (mDegrees != 0 && i == count) {
                if (isScrolling) {
                    textPaint.setAlpha(255);
                } else {
                    textPaint.setAlpha(128 + 64);
                }
                tickPaint.setStrokeWidth(4.0f);
                canvas.drawPoint(clipBounds.centerX() + ((i - tickCount / 2) * tickSpacing), clipBounds.centerY(), tickPaint);
                tickPaint.setStrokeWidth(2.0f);
                textPaint.setAlpha(100);
            }
        }
        //绘制两边刻度值
        int i = -180;
        while (i <= 180) {
            if (i >= minDegrees && i <= maxDegrees) {
                drawDegreeLabel(i, canvas, true);
            } else {
                drawDegreeLabel(i, canvas, false);
            }
            i += 15;
        }
        //绘制当前刻度文本
        textPaint.setTextSize(28);
        textPaint.setAlpha(255);
        textPaint.setColor(centerTextColor);
        // The text is left-aligned, so x is pulled left by a number of "0" widths that matches its
        // length. Two-digit positives move by one width, two-digit negatives by one and a half,
        // single-digit positives by a half, and single-digit negatives by one.
        if (mDegrees >= 10) {
            canvas.drawText(mDegrees + suffix, (getWidth() / 2) - sizeValues[0], baselineY, textPaint);
        } else if (mDegrees <= -10) {
            canvas.drawText(mDegrees + suffix, (getWidth() / 2) - 3 * (sizeValues[0] / 2), baselineY, textPaint);
        } else if (mDegrees >= 0) {
            canvas.drawText(mDegrees + suffix, (getWidth() / 2) - sizeValues[0] / 2, baselineY, textPaint);
        } else {
            canvas.drawText(mDegrees + suffix, (getWidth() / 2) - sizeValues[0], baselineY, textPaint);
        }
        textPaint.setAlpha(100);
        textPaint.setTextSize(24);
        textPaint.setColor(textColor);
        //三角指示
        indicatorPaint.setColor(centerTextColor);
        canvas.drawPath(indicatorPath, indicatorPaint);

        indicatorPaint.setColor(centerTextColor);
    }

    /**
     * 绘制刻度值文本
     * @param offsetDegrees 刻度值
     * @param canvas 画布
     * @param sliding 刻度值是否在有效范围内
     */
    public final void drawDegreeLabel(int offsetDegrees, Canvas canvas, boolean sliding) {
        String label;
        if (sliding) {
            if (isScrolling) {
                //根据与当前刻度的距离确定绘制透明度
                textPaint.setAlpha(Math.min(255, ((Math.abs(offsetDegrees - mDegrees) * 255) / 15)));
                if (Math.abs(offsetDegrees - mDegrees) <= 7) {
                    textPaint.setAlpha(0);
                }
            } else {
                textPaint.setAlpha(100);
                if (Math.abs(offsetDegrees - mDegrees) <= 7) {
                    textPaint.setAlpha(0);
                }
            }
        } else {
            textPaint.setAlpha(100);
        }
        //绘制0刻度文本
        if (offsetDegrees == 0) {
            if (Math.abs(mDegrees) >= 15 && !isScrolling) {
                textPaint.setAlpha(180);
            }
            canvas.drawText(0 + "°", getWidth() / 2 - (sizeValues[0] / 2) - (mDegrees / 2 * tickSpacing), getHeight() / 2 - 10, textPaint);
            return;
        }
        label = offsetDegrees + suffix;
        //其他角度刻度文本,按中心点位置偏移绘制文本
        float offsetX = getWidth() / 2 + (tickSpacing * offsetDegrees) / 2.0f - (sizeValues[0] / 2) * 3 - (mDegrees / 2 * tickSpacing);
        canvas.drawText(label, offsetX, getHeight() / 2 - 10, textPaint);
    }

    /**
     * Derives layout from the size. tickSpacing divides the width into tickCount slots, and
     * scrollOffset is rebuilt so the current value survives a resize.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        tickSpacing = (float) w / tickCount;
        scrollOffset = (int) (((float) mDegrees * tickSpacing) / dragFactor);
        // fontMetrics.top is negative, and this formula places the middle of the text's
        // top-to-bottom box exactly at h/2.
        baselineY = ((h - fontMetrics.bottom) + fontMetrics.top) / 2 - fontMetrics.top;
        // 根据宽高设置向下三角形指示的绘制位置
        indicatorPath.reset();
        // The tip sits above the vertical centre, higher by half the text ascent plus 18 px. The
        // two relative lines go up-left 8 px and then 16 px right, making an 8 px tall triangle
        // that points down.
        indicatorPath.moveTo(w / 2, h / 2 + fontMetrics.top / 2 - 18);
        indicatorPath.rLineTo(-8.0f, -8.0f);
        indicatorPath.rLineTo(16.0f, 0.0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true claims the gesture, so move and up events follow.
            case MotionEvent.ACTION_DOWN:
                lastMotionX = event.getX();
                if (!isScrolling) {
                    isScrolling = true;
                    if (scrollingListener != null)
                        scrollingListener.onScrollStart();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
            // Clearing isScrolling before the invalidate below makes the next frame use the dimmer
            // resting alpha levels.
            case MotionEvent.ACTION_UP:
                isScrolling = false;
                if (scrollingListener != null)
                    scrollingListener.onScrollEnd();
                break;
            case MotionEvent.ACTION_MOVE:
                // A leftward drag (negative diff) raises scrollOffset and therefore the value. A
                // rightward drag lowers it.
                float diff = event.getX() - lastMotionX;

                // Pushing past a limit pins the value there and skips handleDrag. lastMotionX is
                // not updated and scrollOffset is left unchanged.
                if ((mDegrees >= maxDegrees && diff < 0)
                        || (mDegrees <= minDegrees && diff > 0)) {
                    mDegrees = diff > 0 ? minDegrees:maxDegrees;
                    break;
                }
                // Moves with no horizontal change are consumed without redrawing.
                if(diff != 0f)
                    handleDrag(event, diff);
                return true;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    /**
     * 更新调整刻度大小及是否刷新区域
     * @param event 控件事件
     * @param diff  偏移值
     */
    public final void handleDrag(MotionEvent event, float diff) {
        scrollOffset = (int) (scrollOffset - diff);
        postInvalidate();
        lastMotionX = event.getX();
        mDegrees = (int) (((float) this.scrollOffset * dragFactor) / tickSpacing);
        if (mDegrees > maxDegrees || mDegrees < minDegrees) {
            mDegrees = Math.max(minDegrees, Math.min(maxDegrees, mDegrees));
            scrollOffset = (int) (((float) mDegrees * tickSpacing) / dragFactor);
        }
        if (scrollingListener != null)
            scrollingListener.onScroll(mDegrees);
    }

    public float getDragFactor() {
        return this.dragFactor;
    }

    public void setDragFactor(float f) {
        this.dragFactor = f;
    }

    public int getPointColor() {
        return pointColor;
    }

    /**
     * Updates the dot paint at once. setCenterTextColor only stores the value, and onDraw applies
     * it to the text and indicator on each frame.
     */
    public void setPointColor(int pointColor) {
        this.pointColor = pointColor;
        tickPaint.setColor(pointColor);
        postInvalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        postInvalidate();
    }

    public int getCenterTextColor() {
        return centerTextColor;
    }

    public void setCenterTextColor(int centerTextColor) {
        this.centerTextColor = centerTextColor;
        postInvalidate();
    }

    /**
     * Out-of-range values are ignored. Unlike dragging, this does not call the listener.
     */
    public void setCurrentDegrees(int degrees) {
        if(degrees > maxDegrees || degrees < minDegrees) {
            return;
        }
        this.mDegrees = degrees;
        this.scrollOffset = (int) (((float) mDegrees * tickSpacing) / dragFactor);
        invalidate();
    }

    /**
     * The suffix follows every label except zero, and the centre value. Setting it does not
     * trigger a redraw.
     */
    public void setSuffix(String string) {
        this.suffix = string;
    }
}
