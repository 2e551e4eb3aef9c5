/*
 * Callback that delivers three int values in one call.
 */
package app.core;

public interface IntTripleCallback {
    void onValues(int first, int second, int third);
}
