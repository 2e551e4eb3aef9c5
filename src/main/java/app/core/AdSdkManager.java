/*
 * Static entry point for an ad SDK. initialize records a timestamp, stores the config in a shared
 * field and runs init, which checks its arguments, saves the context and passes on any live_init
 * settings. start then hands that stored config and context to the single service held by
 * ServiceHolder. Only initialize sets config, so calling start without it throws. applyExtras
 * later pushes data, keywords, privacy settings and local extras to the ad manager and mediation
 * provider.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.adsdk.annotation.IdTag;
import com.adsdk.core.AdSdkService;
import com.adsdk.core.DebugMode;
import com.adsdk.core.SdkGuard;
import com.adsdk.event.EventSdkManager;
import com.adsdk.impl.AdSdkServiceImpl;
import com.adsdk.live.LiveManager;

import java.util.Map;

/**
 * sdk应用入口管理类
 */
@IdTag(ids = {0, 89, 90, 91, 673})
public final class AdSdkManager {

    // Written by initialize and read by start; volatile, so a config stored on one thread is
    // visible to start on another.
    public static volatile AppConfig2 config;
    
    public static void init(Context context, AppConfig2 ttAdConfig) {
        // Runs before the null checks, so a debug config turns on debug mode even when context is
        // null and the call then throws.
        if (ttAdConfig != null && ttAdConfig.isDebug()) {
            DebugMode.enable();
        }
        checkNotNull(context, "Context is null, please check.");
        checkNotNull(ttAdConfig, "TTAdConfig is null, please check.");
        ContextHolder.setContext(context);
        applyLiveInit(ttAdConfig);
    }

    public static AdSdk getManager() {
        return ServiceHolder.getService().getAdManager();
    }
    public static MediationProvider getPrivacyHelper() {
        return MediationManager.getInstance().getMediation();
    }

    // The elapsed-realtime timestamp goes into the config's own local extra map, which applyExtras
    // later forwards, so it travels with those extras. Returns true whenever it returns; null
    // arguments surface as IllegalArgumentException from init.
    public static boolean initialize(Context context, AppConfig2 ttAdConfig) {
        EventSdkManager.init(context);
        if (ttAdConfig != null) {
            final Map<String, Object> extra = ttAdConfig.getLocalExtra();
            if (extra != null) {
                extra.put("csj_c_i_ts", SystemClock.elapsedRealtime());
            }
        }
        config = ttAdConfig;
        //执行流程1：init
        init(context, config);
        return true;
    }

    @Deprecated
    public static boolean isReady() {
        return ServiceHolder.getService().isReady();
    }

    /**
     * 开始初始化工作
     */
    public static void start(final StartCallback callback) {
        checkNotNull(config, "TTAdConfig is null, please exec TTAdSdk.init before TTAdSdk.start.");
        //执行流程2：start
        ServiceHolder.getService().start(ContextHolder.getContext(), config, callback);
    }

    // Reads the same service readiness flag as the deprecated isReady.
    public static boolean isStarted() {
        return ServiceHolder.getService().isReady();
    }

    public static void applyExtras(AppConfig2 ttAdConfig) {
        if (SdkGuard.shouldSkip()) {
            return;
        }
        if (ttAdConfig == null) {
            return;
        }
        AdSdk manager = ServiceHolder.getService().getAdManager();
        if (manager == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(ttAdConfig.getData())) {
            bundle.putString("extra_data", ttAdConfig.getData());
        }
        if (!TextUtils.isEmpty(ttAdConfig.getKeywords())) {
            bundle.putString("keywords", ttAdConfig.getKeywords());
        }

        // The manager is called only when at least one of the two strings was non-empty.
        if (!bundle.keySet().isEmpty()) {
            manager.getExtra(SparseArray.class, bundle);
        }
        MediationProvider mediationHelper = getPrivacyHelper();
        if (mediationHelper != null) {
            if (ttAdConfig.getPrivacyConfig() != null) {
                mediationHelper.updatePrivacyConfig(ttAdConfig.getPrivacyConfig());
            }
            Map<String, Object> extra = ttAdConfig.getLocalExtra();
            // A missing or empty local extra map is not forwarded; the privacy config is forwarded
            // on its own whenever present.
            if (extra != null && !extra.isEmpty()) {
                mediationHelper.updateLocalExtra(ttAdConfig.getLocalExtra());
            }
        }
    }

    public static void applyLiveInit(AppConfig2 ttAdConfig) {
        if (SdkGuard.shouldSkip()) {
            return;
        }
        if (ttAdConfig == null) {
            return;
        }
        Map<String, Object> extra = ttAdConfig.getLocalExtra();
        if (extra != null) {
            // Only a Map stored under live_init is handed on; a missing key or any other type is
            // ignored.
            Object obj = extra.get("live_init");
            if (obj instanceof Map) {
                LiveManager.instance().setLiveInitExtra((Map) obj);
            }
        }
    }

    // Throws IllegalArgumentException carrying the given message.
    public static void checkNotNull(Object obj, String msg) {
        if (obj == null) {
            throw new IllegalArgumentException(msg);
        }
    }

    @IdTag(ids = {0, 89, 90, 91, 1974})
    public static final class ServiceHolder {

        // Created when ServiceHolder is first used, and shared by every call in this class, so
        // they all see one service state.
        public static final AdSdkService service = new AdSdkServiceImpl();

        public static AdSdkService getService(){
            return service;
        }
    }

    /**
     * 初始化回调接口
     */
    @Deprecated
    public interface InitCallback {

        void onSuccess();

        void onError(int code, String msg);
    }

    /**
     * 初始化回调接口
     */
    public interface StartCallback extends InitCallback {

    }

}
