package app.core;

/**
 * A load request held by a target.
 */
public interface do0 {
}
