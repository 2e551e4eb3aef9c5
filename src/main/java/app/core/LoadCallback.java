package app.core;

/**
 * Where a load started through Loader, ContextCallback or ContextListener reports back.
 */
public interface LoadCallback {
}
