package app.core;

/**
 * The transition a loaded resource arrives with.
 */
public interface b31<R> {
}
