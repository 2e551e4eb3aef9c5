/*
 * Callback receiving an object together with its integer position.
 */
package app.core;

public interface IndexedCallback {
    void onIndexedValue(int index, Object object);
}
