package app.core;

/**
 * A media player that VideoPlayer2 extends with its listeners.
 */
public interface MediaControl {
}
