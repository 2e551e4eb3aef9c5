/*
 * Stand-in for com.adsdk.core.AdSdkService (ad SDK behind app.core.AdSdkManager, not served by any registry).
 */
package com.adsdk.core;

import android.content.Context;

import app.core.AdSdk;
import app.core.AdSdkManager;
import app.core.AppConfig2;

public interface AdSdkService {
    AdSdk getAdManager();

    boolean isReady();

    void start(Context context, AppConfig2 config, AdSdkManager.StartCallback callback);
}
