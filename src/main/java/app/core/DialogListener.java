package app.core;

/**
 * Type of PickerConfig.dialogListener.
 */
public interface DialogListener {
}
