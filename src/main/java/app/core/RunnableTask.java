package app.core;

/**
 * A task TaskDispatcher runs on its UI executor.
 */
public interface RunnableTask extends Runnable {
}
