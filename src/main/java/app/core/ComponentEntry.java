package app.core;

/**
 * One component a ComponentSource gives.
 */
public interface ComponentEntry {
}
