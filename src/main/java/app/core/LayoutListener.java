/*
 * Callback receiving a rectangle's four edges plus its width and height.
 */
package app.core;

public interface LayoutListener {

    void onRect(int left, int top, int right, int bottom, int width, int height);
}
