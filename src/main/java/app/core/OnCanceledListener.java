/*
 * Callback handed an exception through its onFailure method.
 */
package app.core;

public interface OnCanceledListener {
    public void onFailure(Exception exception);
}
