/*
 * A callback carrying a rectangle's four edges plus a separate x, y point.
 */
package app.core;

public interface RectChangeListener {

    /**
     * 获取矩阵位置
     */
    void onRectChanged(int left, int top, int right, int bottom, int x, int y);

}
