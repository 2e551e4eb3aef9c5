/*
 * Stand-in for com.kwad.sdk.api.KsBannerAd (Kuaishou ad SDK, not served by any registry).
 * The stand-in load manager never hands one out.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

public interface KsBannerAd {
    View getView(Activity activity, BannerAdInteractionListener listener, KsAdVideoPlayConfig config);

    interface BannerAdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClose();

        void onAdShowError(int code, String msg);
    }
}
