/*
 * Stand-in for com.kwad.sdk.api.KsInnerAd (Kuaishou ad SDK, not served by any registry).
 */
package com.kwad.sdk.api;

public interface KsInnerAd {
    int getType();

    interface KsInnerAdInteractionListener {
        void onAdShow(KsInnerAd ad);

        void onAdClicked(KsInnerAd ad);
    }
}
