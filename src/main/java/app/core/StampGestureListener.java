/*
 * Paints a brush stroke by stamping a bitmap onto a shared Canvas. onDown stamps once under the
 * finger. onScroll fills the gap back toward the previous touch point with stamps spaced step
 * pixels apart, each rotated by a random angle. The view is invalidated after each pass so the
 * changes appear. With the two-argument constructor, setStamp must run before the first gesture,
 * since the stamp starts null.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class StampGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final Canvas canvas;
    public final View view;
    public Bitmap stamp = null;
    public int step;
    public int halfWidth;
    public Paint paint = null;

    public StampGestureListener(View v, Canvas c) {
        super();
        this.view = v;
        this.canvas = c;
    }

    public StampGestureListener(View v, Canvas c, Paint paint, Bitmap stamp,
                                int step) {
        super();
        this.view = v;
        this.canvas = c;
        setStamp(stamp, step, paint);
    }

    /**
     * 设置笔刷图
     *
     * @param stamp 笔刷图
     * @param step  步长（画笔之间的距离）
     * @param paint 画笔
     */
    public void setStamp(Bitmap stamp, int step, Paint paint) {
        this.stamp = stamp;
        this.step = step;
        // Half of the width only; drawing uses it as both the x and the y offset.
        this.halfWidth = stamp.getWidth() / 2;
        this.paint = paint;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        canvas.drawBitmap(stamp, e.getX() - halfWidth, e.getY() - halfWidth, paint);
        view.invalidate();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        float startX = e2.getX();
        float startY = e2.getY();
        // 这里使用坐标变换的方法来计算相邻点的坐标
        float len = (float) Math.sqrt(distanceX * distanceX + distanceY
                * distanceY);
        float stepX = distanceX / len;
        float stepY = distanceY / len;
        float translatedX = 0;
        float translatedY = 0;
        // distanceX and distanceY point from the current point back toward the previous one, and
        // the check runs before each step, so one stamp may land past that point; e.g. distance
        // (0,-20) with step 5 draws at y offsets -5, -10, -15, -20 and -25.
        while (Math.abs(translatedX) <= Math.abs(distanceX) && Math
                .abs(translatedY) <= Math.abs(distanceY)) {
            translatedX = translatedX + stepX * step;
            translatedY = translatedY + stepY * step;
            canvas.save();
            canvas.rotate((float) (10000 * Math.random()), startX + translatedX,
                    startY + translatedY);
            canvas.drawBitmap(stamp, startX + translatedX - halfWidth, startY
                    + translatedY - halfWidth, paint);
            canvas.restore();
        }
        view.invalidate();
        return true;
    }
}
