package app.core;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

public class GeometryUtil {

    /**
     * Changes rect in place; a null argument leaves it untouched. Example: rect (10,20,60,80), a
     * 100x50 container, defaultExpand 70 and currentTransform 5 give (10,20,110,155).
     */
    public static void expandToFit(Rect rect, Rect container, int currentTransform, int defaultExpand) {
        if (rect != null && container != null) {
            int paddingLeft = rect.left;
            int paddingTop = rect.top;
            int paddingRight = rect.right;
            int paddingBottom = rect.bottom;
            /**
             * 宽度不大于容器宽度时，宽度改为容器宽度
             */
            if (rect.width() <= container.width()) {
                paddingRight = paddingLeft + container.width();
            }
            /**
             * 高度增加默认高度与容器高度中的较大者，再加上偏移量
             */
            int totalHeight = Math.max(container.height(), defaultExpand);
            totalHeight += currentTransform;
            paddingBottom += totalHeight;

            /**
             * 根据调整后的内边距更新 Rect
             */
            rect.set(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * 将一个点绕中心点旋转给定的角度。
     *
     * @param point   要旋转的点。
     * @param centerX 旋转中心点的 X 坐标。
     * @param centerY 旋转中心点的 Y 坐标。
     * @param degrees 旋转角度。
     */
    public static void rotatePoint(Point point, float centerX, float centerY, float degrees) {
        // With y pointing down, positive degrees turn clockwise on screen: (110,100) about
        // (100,100) by 90 becomes (100,110). Results truncate toward zero, so repeated calls can
        // drift.
        float cosTheta = (float) Math.cos(Math.toRadians(degrees));
        float sinTheta = (float) Math.sin(Math.toRadians(degrees));
        int x = point.x;
        int y = point.y;

        // 计算旋转后的坐标
        int rotatedX = (int) ((x - centerX) * cosTheta + centerX - (y - centerY) * sinTheta);
        int rotatedY = (int) (centerY + (y - centerY) * cosTheta + (x - centerX) * sinTheta);
        // 更新点的坐标
        point.set(rotatedX, rotatedY);
    }

    /**
     * Move a rectangle by rotating its center around a given point by a specified angle.
     *
     * @param rect    the rectangle to be moved
     * @param centerX the x-coordinate of the center of rotation
     * @param centerY the y-coordinate of the center of rotation
     * @param degrees the angle in degrees
     */
    public static void rotateRect(RectF rect, float centerX, float centerY, float degrees) {
        // Only the position changes; width, height and orientation stay. The same rotation moves a
        // rect centered at (110,100) by (-10,10).
        float currentCenterX = rect.centerX();
        float currentCenterY = rect.centerY();

        float cosTheta = (float) Math.cos(Math.toRadians(degrees));
        float sinTheta = (float) Math.sin(Math.toRadians(degrees));

        float translateX = currentCenterX - centerX;
        float translateY = currentCenterY - centerY;

        float rotatedX = cosTheta * translateX - sinTheta * translateY;
        float rotatedY = sinTheta * translateX + cosTheta * translateY;

        float deltaX = (centerX + rotatedX) - currentCenterX;
        float deltaY = (centerY + rotatedY) - currentCenterY;

        rect.offset(deltaX, deltaY);
    }

    /**
     * Grows or shrinks around the center: 100x40 at scale 1.5 moves each side out by 25 and each
     * end by 10.
     */
    public static void scaleRect(RectF rect, float scale) {
        float originalWidth = rect.width();
        float originalHeight = rect.height();

        float widthDiff = originalWidth * scale - originalWidth;
        float heightDiff = originalHeight * scale - originalHeight;

        float paddingHorizontal = widthDiff / 2;
        float paddingVertical = heightDiff / 2;
        rect.left -= paddingHorizontal;
        rect.top -= paddingVertical;
        rect.right += paddingHorizontal;
        rect.bottom += paddingVertical;
    }
}
