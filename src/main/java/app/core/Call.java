package app.core;

/**
 * How a loaded resource is written to the disk cache. CacheStrategy decides from it whether a
 * decoded resource is cached.
 */
public enum Call {
    SOURCE,
    TRANSFORMED,
    NONE
}
