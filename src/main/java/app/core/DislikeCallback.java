/*
 * Declares a nested Listener with show, selection and cancel callbacks.
 */
package app.core;

public interface DislikeCallback {
    interface Listener {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
