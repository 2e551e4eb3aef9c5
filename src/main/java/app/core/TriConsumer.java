package app.core;

/**
 * Untyped three-argument callback; implementations cast each argument themselves.
 */
public interface TriConsumer {
	/**
	 * Performs this operation on the given arguments.
	 */
	void accept(Object first, Object second, Object third);
}
