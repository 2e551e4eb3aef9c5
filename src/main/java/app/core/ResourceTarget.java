package app.core;

/**
 * Where a loaded resource goes.
 */
public interface ResourceTarget<R> {
}
