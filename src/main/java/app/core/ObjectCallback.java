/*
 * Callback that receives a single value of any type.
 */
package app.core;

public interface ObjectCallback {
    void onValue(Object object);
}
