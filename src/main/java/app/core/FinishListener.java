/*
 * Callback with one onFinish method, taking no arguments, returning nothing.
 */
package app.core;

public interface FinishListener {
    void onFinish();
}
