/*
 * Stand-in for com.kwad.sdk.api.KsInitCallback (Kuaishou ad SDK, not served by any registry).
 */
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
