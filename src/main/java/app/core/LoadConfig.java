package app.core;

/**
 * Load settings of an AdSlot; none are read.
 */
public interface LoadConfig {
}
