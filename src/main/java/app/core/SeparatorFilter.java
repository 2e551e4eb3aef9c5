package app.core;

/**
 * Marks the filters a JsonWriter runs while it writes.
 */
public interface SeparatorFilter {
}
