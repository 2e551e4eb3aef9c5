/*
 * Callback with a required onGranted and an optional no-op onDenied.
 */
package app.core;

public interface PermissionListener {
    void onGranted();

    default void onDenied() {
    }
}
