/*
 * A mutable holder for a view's left and top position and its width and height, read through plain
 * getters.
 */
package app.core;

public class ViewBounds {
    public int left;
    public int top;
    public int width;
    public int height;

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
