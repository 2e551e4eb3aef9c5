/*
 * Stand-in for com.kwad.sdk.api.KsCustomController (Kuaishou ad SDK, not served by any registry):
 * what the app lets the SDK read.
 */
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canUseOaid() {
        return true;
    }
}
