package com.skydoves.colorpickerview;

/**
 * Reads the palette colour at a point of a ColorPickerView for app.core.ColorPickerUtil: the view's
 * getColorFromBitmap is protected, so only this package reaches it.
 */
public final class PaletteColors {
    private PaletteColors() {
    }

    public static int at(ColorPickerView view, float x, float y) {
        return view.getColorFromBitmap(x, y);
    }
}
