/*
 * Callback interface that carries a color change as three float values.
 */
package app.core;

public interface ColorListener {
    /**
     * 颜色数据改变回调
     */
    void onColorChanged(float color, float lightness, float value);
}
