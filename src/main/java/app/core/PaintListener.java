/*
 * Drawing callback that supplies the stroke color and is told when a PaintPath stroke begins and
 * ends.
 */
package app.core;

/**
 * 绘制事件监听
 */
public interface PaintListener {
    int getColor();

    void onStrokeBegin(PaintPath path);

    void onStrokeEnd(PaintPath path);
}
