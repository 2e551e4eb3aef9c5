/*
 * Contract for a loaded reward video ad: set its interaction and download listeners, then show it
 * on an activity for a scene. The listener hears show, close, completion, reward verification,
 * skips and reward-bar events.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * A loaded reward video ad.
 */
public interface RewardAd {

    void setRewardAdInteractionListener(Listener listener);

    void setDownloadListener(AdDownloadListener listener);

    void showRewardVideoAd(Activity activity, AdScene.Scenes scenes, String scenesName);

    interface Listener {
        void onAdShow();

        void onAdClose();

        void onVideoComplete();

        void onVerifyFail();

        void onVerifyStart();

        void onVerifyResult(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();

        void onRewardBar(boolean isCache, int rewardType, Bundle rewardData);
    }
}
