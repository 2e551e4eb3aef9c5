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
     * The scene and ad id are passed on each show call; interaction callbacks are set
     * separately.
     */
    void showFullScreenVideoAd(Activity activity, AdScene.Scenes scenes, final String adId);

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAd.FullScreenVideoAdListener mListener);

    void setDownloadListener(AdDownloadListener listener);
}
