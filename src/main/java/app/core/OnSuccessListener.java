/*
 * Callback receiving one result value of the generic type on success.
 */
package app.core;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
