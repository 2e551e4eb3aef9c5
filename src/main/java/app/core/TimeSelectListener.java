package app.core;

/**
 * Type of PickerConfig.timeListener; the date picker reports through OptionsSelectListener.
 */
public interface TimeSelectListener {
}
