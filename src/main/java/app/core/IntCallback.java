/*
 * Callback that delivers a single int value.
 */
package app.core;

public interface IntCallback {

    void onInt(int value);
}
