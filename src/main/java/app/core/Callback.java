/*
 * Listener with a single method, onDone, called to report that an operation finished.
 */
package app.core;

public interface Callback {
    void onDone();
}
