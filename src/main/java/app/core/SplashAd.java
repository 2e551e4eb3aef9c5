/*
 * Contract for a loaded splash ad: give its view or show it in a container, and hide its skip
 * button. Clicks, display and skips reach the listener; downloads are reported separately.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * A loaded splash ad.
 */
public interface SplashAd {

    int getInteractionType();

    View getSplashView();

    void showSplashView(ViewGroup container);

    void hideSkipButton();

    void setSplashAdListener(Listener listener);

    void setDownloadListener(AdDownloadListener listener);

    interface Listener {
        void onAdClicked(SplashAd splashAd);

        void onAdShow2(SplashAd splashAd);

        void onAdSkipped(SplashAd splashAd, int skipType);
    }
}
