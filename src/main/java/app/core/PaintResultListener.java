package app.core;

/**
 * Results of the paint and eraser dialogs: the width and opacity chosen and, from the paint
 * dialog, the brush with both.
 */
public interface PaintResultListener {
    void onWidthChanged(int width);

    void onAlphaChanged(int alpha);

    default void onPaintChanged(PaintItem paintItem, int strokeWidth, int alpha) {
    }
}
