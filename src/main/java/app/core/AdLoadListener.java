/*
 * Each load call takes an AdSlot and a listener of the matching nested type, and the splash call
 * also takes a timeout.
 */
package app.core;

import java.util.List;

/**
 * The ad SDK's loader (from AdSdk.createAdNative) and its load listeners.
 */
public interface AdLoadListener {

    /**
     * The timeout is in milliseconds.
     */
    void loadSplashAd(AdSlot adSlot, Splash listener, int timeoutMillis);

    void loadNativeExpressAd(AdSlot adSlot, Express listener);

    void loadBannerExpressAd(AdSlot adSlot, Express listener);

    void loadFullScreenVideoAd(AdSlot adSlot, Interaction listener);

    void loadRewardVideoAd(AdSlot adSlot, Reward listener);

    interface Splash {
        void onSplashCached(SplashAd splashAd);

        void onSplashReady(SplashAd splashAd);

        /**
         * A failure here hands back the splash ad with the error, whereas onSplashError gets the
         * error alone.
         */
        void onSplashFailed(SplashAd splashAd, AdError error);

        void onSplashError(AdError error);
    }

    interface Express {
        /**
         * These listeners get a bare code and message rather than an AdError.
         */
        void onError(int code, String message);

        void onAdLoaded(List<ExpressAd> ads);
    }

    interface Interaction {
        void onError(int code, String message);

        void onAdLoaded(FullScreenVideoAd ad);

        void onAdCached();

        void onAdReady(FullScreenVideoAd ad);
    }

    interface Reward {
        void onError(int code, String message);

        void onRewardLoaded(RewardAd ad);

        void onRewardCached(RewardAd ad);

        void onRewardComplete();
    }
}
