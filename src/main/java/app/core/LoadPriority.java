package app.core;

/**
 * Order in which image loads are started; ImageOptions hands it to Glide's Priority.
 */
public enum LoadPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
