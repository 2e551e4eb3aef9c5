package app.core;

/**
 * One of the picker collaborators that ManagerProvider supplies.
 */
public interface PickerConfigProvider {
}
