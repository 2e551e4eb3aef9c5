package app.core;

import android.app.Activity;

public interface FullScreenVideoAd {

    interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onAdClose();

        void onAdShow();

        void onSkippedVideo();

        void onVideoComplete();
    }

    /**
     * The config listener and ad id are passed on each show call; interaction callbacks are set
     * separately.
     */
    void showFullScreenVideoAd(Activity activity, AdConfig2.AdConfigListener mListener, final String adId);

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAd.FullScreenVideoAdListener mListener);

    void setDownloadListener(DownloadListener listener);
}
