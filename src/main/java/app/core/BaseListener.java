package app.core;

import com.skydoves.colorpickerview.listeners.ColorPickerViewListener;

/**
 * Common type of the colour picker's listeners, the one the picker dialog takes.
 */
public interface BaseListener extends ColorPickerViewListener {
}
