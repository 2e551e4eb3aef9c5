package app.core;

/**
 * A task that loads the file at its path.
 */
public interface FileTask extends Runnable {
    String getPath();
}
