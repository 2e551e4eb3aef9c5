/*
 * Stand-in for com.adsdk.impl.AdSdkServiceImpl (ad SDK, not served by any registry).
 * No ad service is here: start succeeds for a config with an app id, and every load of the
 * loader that createAdNative gives reports no fill.
 */
package com.adsdk.impl;

import android.content.Context;
import android.os.Bundle;

import com.adsdk.core.AdSdkService;

import app.core.AdError;
import app.core.AdLoadListener;
import app.core.AdSdk;
import app.core.AdSdkManager;
import app.core.AdSlot;
import app.core.AppConfig2;

public class AdSdkServiceImpl implements AdSdkService {

    public static final int NO_FILL = 20001;
    public static final String NO_FILL_MSG = "no ad";

    public volatile boolean ready;

    public final AdLoadListener loader = new AdLoadListener() {
        @Override
        public void loadSplashAd(AdSlot adSlot, Splash listener, int timeoutMillis) {
            listener.onSplashError(new AdError(NO_FILL, NO_FILL_MSG));
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, Express listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, Express listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, Interaction listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, Reward listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }
    };

    public final AdSdk manager = new AdSdk() {
        @Override
        public AdLoadListener createAdNative(Context context) {
            return loader;
        }

        @Override
        public String getSDKVersion() {
            return "stand-in";
        }

        @Override
        public <T> T getExtra(Class<T> cls, Bundle bundle) {
            // No mediation layer and no extras store behind this stand-in.
            return null;
        }
    };

    @Override
    public AdSdk getAdManager() {
        return manager;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void start(Context context, AppConfig2 config, AdSdkManager.StartCallback callback) {
        ready = context != null && config != null && config.getAppId() != null && !config.getAppId().isEmpty();
        if (callback == null) return;
        if (ready) callback.onSuccess();
        else callback.onError(-1, "appId is empty");
    }
}
