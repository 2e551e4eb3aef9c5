package app.core;

/**
 * How a task starts; StartModeSwitchMap numbers the four modes.
 */
public enum StartMode {
    DEFAULT, ATOMIC, UNDISPATCHED, LAZY
}
