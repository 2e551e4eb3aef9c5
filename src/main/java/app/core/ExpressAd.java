/*
 * Declares what a loaded template ad offers: rendering, a slide interval in milliseconds, and
 * listeners for interaction, dislike and download events.
 */
package app.core;

import android.app.Activity;
import android.view.View;

/**
 * A loaded template (express) ad.
 */
public interface ExpressAd {

    int getInteractionType();

    void render();

    void setSlideIntervalTime(int millis);

    void setExpressInteractionListener(SimpleInteractionListener listener);

    void setDislikeCallback(Activity activity, DislikeCallback.Listener listener);

    void setDownloadListener(AdDownloadListener listener);

    interface SimpleInteractionListener {
        void onAdClicked(View view, String message, int code);

        void onAdShow(View view, int type);

        void onRenderFail(View view, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /**
     * Because it extends SimpleInteractionListener, one implementation can also be passed wherever
     * that type is taken.
     */
    interface InteractionListener extends SimpleInteractionListener {
        void onAdDismiss();
    }
}
