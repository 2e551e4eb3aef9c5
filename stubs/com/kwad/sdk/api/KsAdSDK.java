/*
 * Stand-in for com.kwad.sdk.api.KsAdSDK (Kuaishou ad SDK, not served by any registry).
 * No ad service is here: init and start succeed for a config with an app id, and every load
 * through getLoadManager() reports no fill.
 */
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {

    public static SdkConfig config;
    public static boolean initialized;
    public static boolean personalRecommend = true;
    public static final KsLoadManager loadManager = new KsLoadManager();

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        initialized = context != null && sdkConfig != null && sdkConfig.appId != null && !sdkConfig.appId.isEmpty();
        KsInitCallback callback = sdkConfig == null ? null : sdkConfig.initCallback;
        if (callback != null) {
            if (initialized) callback.onSuccess();
            else callback.onFail(-1, "appId is empty");
        }
        return initialized;
    }

    public static void start() {
        KsInitCallback callback = config == null ? null : config.startCallback;
        if (callback == null) return;
        if (initialized) callback.onSuccess();
        else callback.onFail(-2, "sdk not initialized");
    }

    public static boolean haseInit() {
        return initialized;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
