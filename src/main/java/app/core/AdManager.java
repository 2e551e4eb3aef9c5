/*
 * Starts an ad SDK from a remote config and decides, slot by slot, whether each request to show an
 * ad actually shows one, all through one lazily created shared instance. Startup goes through init
 * or requestConfig, which asks ConfigRequester for a config keyed by encoded app info.
 * ConfigCallback and ConfigRunnable bring the answer back to the main thread and into
 * handleConfig. handleConfig picks a provider by platform number and stores it in adSdk, and
 * initialized is set only when that provider's load succeeds. The show methods return early unless
 * the SDK is initialized, then use the remote slot settings and the shared eventCounts map to
 * space ads out. Callers that pass a FinishListener have it called on the skip, failure and close
 * paths.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 广告管理类，负责广告的初始化、配置加载和展示控制。
 * 支持多厂商SDK（穿山甲、快手）的集成，通过远程配置控制广告展示逻辑。
 * 通过 getInstance() 获取全局共享实例。
 */
public class AdManager {
    /**
     * Set on the first getInstance call; the field is public and writable, so other code can also
     * assign it.
     */
    public static AdManager instance;
    
    /**
     * Creates the shared instance on first use; the second null check inside the class lock stops
     * two threads that both saw null from each creating one.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    // SDK初始化状态
    public boolean initialized = false;
    
    // 广告SDK接口实例
    public AdController adSdk = null;
    /**
     * Static accessor that the reward dialog's anonymous listener in showAdByType uses to reach
     * adSdk at confirm time.
     */
    public static AdController getAdSdk(AdManager adManager) {
        return adManager.adSdk;
    }

    // 供回调类设置初始化状态
    public static boolean setInitialized(AdManager adManager, boolean initialized) {
        // Returns the value it stored, so a caller can set and test the flag in one expression.
        adManager.initialized = initialized;
        return initialized;
    }

    // 供配置回调在主线程中处理配置
    public static void startSdkFromConfig(AdManager adManager, Context context, boolean isInitApi, AdConfig config, Callback callback) {
        // ConfigRunnable calls this on the main thread; it forwards straight to handleConfig.
        adManager.handleConfig(context, isInitApi, config, callback);
    }

    // 广告展示事件计数器
    public final Map<String, Integer> eventCounts = new HashMap<>();

    /**
     * 初始化回调接口
     */
    public interface Callback {
        void onComplete();
    }

    /**
     * 广告事件完成监听接口
     */
    public interface FinishListener {
        void eventFinish();
    }

    /**
     * 请求广告配置并初始化SDK
     * @param context 上下文
     * @param appId 应用ID
     * @param isInitApi 是否为初始化调用
     * @param callback 初始化回调
     */
    public void requestConfig(Context context, String appId, boolean isInitApi, Callback callback) {
        // The app code is stored in AdSettings before the request is made, so it is recorded
        // whether or not the request goes ahead.
        int code = AppUtils.getAppCode(context);
        AdSettings.getInstance().setAppCode(code);
        // The cache key joins the app info string and appId with a comma and passes the result
        // through KeyEncoder, so the same app and appId always give the same input.
        String configInfo = AppUtils.getAppInfo(context) + "," + appId;
        String cache_key = KeyEncoder.encode(configInfo);
        
        final ConfigCallback configCallback = new ConfigCallback(this, callback, context, isInitApi);
        // A false return from request completes the caller's callback right away; on true,
        // completion is left to ConfigCallback and the SDK start it triggers.
        if (!ConfigRequester.getInstance().request(cache_key, configCallback)) {
            callback.onComplete();            
        }
    }

    /**
     * 初始化广告SDK，支持配置请求和缓存
     * @param context 上下文
     * @param appId 应用ID
     * @param callback 初始化回调
     */
    public void init(Context context, String appId, Callback callback) {
        // A repeat call after a successful SDK load skips the config request and completes at
        // once; initialized only becomes true in a provider's onSuccess or through setInitialized,
        // so after a failed load init requests the config again.
        if (initialized) {
            Log.d("basecore", " is init");
            callback.onComplete();            
            return;
        }
        requestConfig(context, appId,true,callback);
    }

    /**
     * 处理远程配置，初始化对应的广告SDK
     * @param context 上下文
     * @param isInitApi 是否为初始化调用
     * @param config 广告配置
     * @param callback 初始化回调
     */
    public final void  handleConfig(Context context, boolean isInitApi, AdConfig config, Callback callback) {
        if (config == null) { return; }
        // With ads disabled in AdSettings the callback completes without a provider being chosen,
        // and adSdk keeps its current value.
        if (AdSettings.getInstance().isAdDisabled()) {
            callback.onComplete();
            return;
        }
        
        // 根据平台类型选择对应的初始化方法
        switch (config.getPlatform()) {
            case 1:  // 穿山甲平台
                startCsjSdk(context, isInitApi, config.getCsjOptions(), callback);
                break;
                 
            case 3:  // 快手平台
                startKsSdk(context, isInitApi, config.getKsOptions(), callback);
                break;

            default: break;
        }
    }

    /**
     * 初始化穿山甲广告SDK
     * Start CSJAdSDK
     * @param isInitApi 是否为初始化调用
     * @param appInfo SDK配置信息
     * @param callback 初始化回调
     */
    public final void startCsjSdk(Context context, boolean isInitApi, RequestOptions appInfo, Callback callback) {
        // adSdk is replaced before the appId check, so even with missing options the show methods
        // see this provider, but they stay inactive until initialized is true.
        this.adSdk = CsjSdkProvider.getInstance();
        if (  appInfo != null && appInfo.getAppId() != null && !appInfo.getAppId().isEmpty() ) {            
            Log.d("basecore", "startCsjAdSdk currentThread\uff1a" + Thread.currentThread());
            // loadSplash serves as the SDK start here; only success sets initialized, while
            // success and error both complete the callback so the caller carries on either way.
            adSdk.loadSplash(context, Boolean.FALSE, appInfo, new AdController.LoadCallback() {
                @Override
                public void onSuccess() {
                    Log.d("basecore", "startCsjAdSdk Config success");
                    initialized = true;
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
                
                @Override
                public void onError(String error) {
                    Log.e("basecore", "startCsjAdSdk Config failed error:" + error);
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            });
        } else {
            callback.onComplete();
            Log.e("basecore", "startCsjAdSdk appid is null");
        }
    }

    
    
    /**
     * 初始化快手广告SDK
     * Start KsAdSDK
     * @param isInitApi 是否为初始化调用
     * @param appInfo SDK配置信息
     * @param callback 初始化回调
     */
    public final void startKsSdk(Context context, boolean isInitApi, RequestOptions appInfo, Callback callback) {
        // Same flow as startCsjSdk with KuaishouAdManager as the provider: adSdk is set first, and
        // only onSuccess sets initialized.
        this.adSdk = KuaishouAdManager.getInstance();
        if (  appInfo != null && appInfo.getAppId() != null && !appInfo.getAppId().isEmpty() ) {            
            Log.d("basecore", "startKsAdSdk currentThread\uff1a" + Thread.currentThread());
            adSdk.loadSplash(context, Boolean.FALSE, appInfo, new AdController.LoadCallback() {
                @Override
                public void onSuccess() {
                    Log.d("basecore", "startKsAdSdk Config success");
                    initialized = true;
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
                
                @Override
                public void onError(String error) {
                    Log.e("basecore", "startKsAdSdk Config failed error:" + error);
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            });
        } else {
            callback.onComplete();
            Log.e("basecore", "startKsAdSdk appid is null");
        }
    }

    /**
     * 显示插页广告入口
     */
    public void showChapinAdEntry(Activity activity) {
        // Goes straight to showChapinAd, which uses the chapin interval from the config instead of
        // a remote slot.
        showChapinAd(activity);
    }

    /**
     * 显示横幅广告
     * @param activity 当前Activity
     * @param container 广告容器
     */
    public void showBanner(Activity activity, FrameLayout container) {
        if (!initialized || adSdk == null) return;
        
        RemoteConfig remote = AdSettings.getInstance().getConfig().getRemoteConfig();
        // The b counter goes up on every call that passes the initialized check, whether or not an
        // ad is shown, and it drives the interval test below.
        Integer count = eventCounts.get("b");
        if (count == null) count = new Integer(0);

        RemoteConfig.AdSlot rs = remote.getSlot("b");
        // A missing or disabled slot still advances the counter, so when the slot is enabled again
        // the count continues from where it was.
        if (rs == null || !rs.enabled) {
            eventCounts.put("b", ++count);
            return;
        }

        // The test uses the count before it is incremented: with interval 3, counts 0, 3 and 6
        // show, which are the 1st, 4th and 7th calls; an interval of zero or less shows on every
        // call.
        if (rs.interval <= 0 || count % rs.interval == 0) {
            eventCounts.put("b", ++count);
            adSdk.showBanner(activity, container);
            return;
        }
        
        eventCounts.put("b", ++count);
    }

    /**
     * 显示插屏广告
     * @param activity 当前Activity
     * @param container 广告容器
     */
    public void showInterstitialAd(Activity activity, FrameLayout container) {
        if (!initialized || adSdk == null) return;
        
        RemoteConfig remote = AdSettings.getInstance().getConfig().getRemoteConfig();
        // Same counting as showBanner, under key i, but the ad is shown through adSdk.showExpress.
        Integer count = eventCounts.get("i");
        if (count == null) count = new Integer(0);

        RemoteConfig.AdSlot rs = remote.getSlot("i");
        if (rs == null || !rs.enabled) {
            eventCounts.put("i", ++count);
            return;
        }

        if (rs.interval <= 0 || count % rs.interval == 0) {
            eventCounts.put("i", ++count);
            adSdk.showExpress(activity, container);
            return;
        }
        
        eventCounts.put("i", ++count);
    }

    /**
     * 显示合规广告
     * @param activity 当前Activity
     * @param listener 事件完成监听器
     */
    public void showComplianceAd(Activity activity, FinishListener listener) {
        // The listener is called on each path that shows nothing, so a caller waiting on it can
        // continue.
        if (!initialized || adSdk == null) {
            if (listener != null) listener.eventFinish();
            return;
        }
        
        String key = "com";
        Integer count = eventCounts.get(key);
        if (count == null) count = 0;

        RemoteConfig.AdSlot rs = AdSettings.getInstance().getConfig().getRemoteConfig().getSlot(key);
        if (rs == null || !rs.enabled) {
            eventCounts.put(key, ++count);
            if (listener != null) listener.eventFinish();
            return;
        }

        if (rs.interval <= 0 || count % rs.interval == 0) {
            // When an ad is due but no listener is given, the method returns without incrementing,
            // so the next call that has a listener is still due.
            if (listener == null) return; // 必要参数为空将不展示广告
            eventCounts.put(key, ++count);
            // rs.type picks the ad format in showAdByType, which takes over the listener from
            // here.
            showAdByType(activity, rs.type, listener);
            return;
        }
        
        eventCounts.put(key, ++count);
        if (listener != null)
            listener.eventFinish();
    }

    /**
     * 显示开屏广告
     * @param activity 当前Activity
     */
    public void showSplashAd(Activity activity) {
        // Splash has no counter: while slot s is enabled, every call shows an ad with no listener,
        // and adSdk is checked only later, in showAdByType.
        if (!initialized) return;
        
        RemoteConfig.AdSlot rs = AdSettings.getInstance().getConfig().getRemoteConfig().getSlot("s");
        if (rs != null && rs.enabled) {
            showAdByType(activity, rs.type, null);
        }
    }

    /**
     * 显示插页广告，按配置的间隔次数控制展示
     * @param activity 当前Activity
     */
    public final void showChapinAd(Activity activity) {
        if (!initialized || adSdk == null) return;
        
        // The chapin counter is stored as 0 on first use, even when the interval check below
        // returns before it is advanced.
        Integer count = eventCounts.get("chapin");
        if (count == null) { // init
            count = 0;
            eventCounts.put("chapin", count);
        }
        int isAdClick = AdSettings.getInstance().getConfig().getChapinInterval();
        // A zero or negative chapin interval returns before incrementing, so the counter does not
        // move while the interval is off.
        if (isAdClick <= 0) return;
            
        // With interval 2, counts 0, 2 and 4 call adSdk.destroy, which is every other call
        // starting with the first.
        if (count % isAdClick == 0) {
            adSdk.destroy(activity);
        }
        eventCounts.put("chapin", ++count);
    }

    /**
     * 检查是否为首次启动
     * @param context 上下文
     * @return 是否为首次启动
     */
    public boolean isFirstLaunch(Context context) {
        if (context == null) return false;
        SharedPreferences preferences = context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
        // KEY_FLAG defaults to true when it is absent, so only a stored false takes the first
        // branch.
        boolean walless = preferences.getBoolean(PrefKeys.KEY_FLAG, true);
        if (!walless) {
            // In this branch KEY_AGREED is written as true and the method returns true; otherwise
            // it returns the stored KEY_AGREED, which defaults to true when never set.
            preferences.edit().putBoolean(PrefKeys.KEY_AGREED, true).apply();
            return true;
        } else {
            return preferences.getBoolean(PrefKeys.KEY_AGREED, true);
        }
    }
    
    /**
     * 设置隐私政策是否同意
     * @param context 上下文
     * @param agree 是否同意
     */
    public void setPrivacyAgreed(Context context, boolean agree) {
        if (context == null) return;
        SharedPreferences preferences = context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
        // The choice is saved before the SDK check, so it is kept even when no SDK is running yet;
        // apply writes it asynchronously.
        preferences.edit().putBoolean(PrefKeys.KEY_AGREED, agree).apply();
        
        if (initialized && adSdk != null) {
            // A running SDK is initialized again with the new consent value.
            adSdk.initialize(context, agree);
        }
    }

    /**
     * 显示信息流广告
     * @param activity 当前Activity
     * @param container 广告容器
     * @param listener 事件完成监听器
     */
    public void showFeedAd(Activity activity, FrameLayout container, FinishListener listener) {
        // No counter or remote slot is used here: the ad goes through adSdk.showSplash, and the
        // listener fires when that ad closes, or at once when the SDK is not ready.
        if (!initialized || adSdk == null || !initialized) {
            if (listener != null) listener.eventFinish();
            return;
        }
        
        adSdk.showSplash(activity, container, new AdController.CloseCallback() {
            @Override
            public void onClose() {
                if (listener != null) listener.eventFinish();
            }
        });
    }

    /**
     * 检查广告开关是否开启
     * @return 是否开启广告
     */
    public boolean isAdSwitchOn() {
        // Only a value of exactly 1 counts as on.
        return AdSettings.getInstance().getConfig().getAdSwitch() == 1;
    }

    /**
     * 显示定时广告
     * @param activity 当前Activity
     * @param keyInt 广告类型标识
     */
    public void showTimedAd(Activity activity, int keyInt) {
        if (!initialized) return;
        
        RemoteConfig remote = AdSettings.getInstance().getConfig().getRemoteConfig();
        // Only keyInt 0 to 5 are used: 0 maps to slot key t and 1 to 5 map to t1 through t5, while
        // other values return without touching any counter.
        if (keyInt < 0 || keyInt > 5) return;

        String key = "t";
        if (keyInt > 0)
            key += keyInt;

        Integer count = eventCounts.get(key);
        if (count == null)
            count = new Integer(0);

        RemoteConfig.AdSlot rs = remote.getSlot(key);
        if (rs == null || !rs.enabled) {
            eventCounts.put(key, ++count);
            return;
        }

        // Same interval rule as showBanner; the slot's type is passed to showAdByType without a
        // listener.
        if (rs.interval <= 0 || count % rs.interval == 0) {
            eventCounts.put(key, ++count);
            showAdByType(activity, rs.type, null);
        } else {
            eventCounts.put(key, ++count);
        }
    }

    /**
     * 根据类型显示广告
     * @param activity 当前Activity
     * @param type 广告类型
     * @param listener 事件完成监听器
     */
    public final void showAdByType(Activity activity, int type, FinishListener listener) {
        if (!initialized || adSdk == null) {
            if (listener != null) listener.eventFinish();
            return;
        }
        
        // nextInt(3) yields 0 to 2, so type 4 becomes 1, 2 or 3.
        if (type == 4) { // 随机广告类型
            type = new Random().nextInt(3) + 1; // 仅随机第1-3种
            Log.d("basecore", "num:" + type);
        }

        if (type == 1) { // 插页
            // Type 1 reports finish as soon as showChapinAd returns, without waiting on the SDK.
            showChapinAd(activity);
            if (listener != null) listener.eventFinish();
        } else if (type == 2) { // 插屏
            final FinishListener finalListener = listener;
            // For the interstitial, the listener is called on load failure or on close; the other
            // callbacks do nothing.
            adSdk.showInterstitial(activity, new AdController.VideoAdListener() {
                @Override
                public void onAdLoaded() {
                    // 广告加载完成
                }
                
                @Override
                public void onAdFailed() {
                    if (finalListener != null) {
                        finalListener.eventFinish();
                    }
                }
                
                @Override
                public void onAdClose() {
                    // 广告关闭后回调
                    if (finalListener != null) {
                        finalListener.eventFinish();
                    }
                }
                
                @Override
                public void onAdShow() {
                    // 广告展示时回调
                }
                
                @Override
                public void onSkippedVideo() {
                    // 视频跳过时回调
                }
                
                @Override
                public void onVideoComplete() {
                    // 视频播放完成后回调
                }
            });
        } else if (type == 3) { // 激励广告
            RemoteConfig remote = AdSettings.getInstance().getConfig().getRemoteConfig();
            // When the reward dialog switch is on, the video starts only after the user confirms a
            // dialog built from the remote title, message and cancel text.
            if (remote.getRewardDialogSwitch().enabled) {
                RemoteConfig.DialogInfo callJavaTo = remote.getRewardDialog();
                new DialogBuilder.Builder(activity)
                        .setTitle(callJavaTo.title)
                        .setMessage(callJavaTo.message)
                        .setConfirmText("\u786e\u5b9a")
                        .setCancelText(callJavaTo.cancelText)
                        .setListener(new DialogBuilder.OnClickListener() {
                            @Override
                            public void cancel() {
                            }
                            
                            @Override
                            public void confirm() {
                                final FinishListener finalListener = listener;
                                // adSdk is read through getAdSdk when the user confirms, not when
                                // the dialog is built.
                                getAdSdk(AdManager.this).showRewardVideo(activity, new AdController.RewardAdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        // 广告加载完成
                                    }
                                    
                                    @Override
                                    public void onAdFailed() {
                                        // Failure and close both finish the listener; onReward
                                        // grants nothing here.
                                        if (finalListener != null) {
                                            finalListener.eventFinish();
                                        }
                                    }
                                    
                                    @Override
                                    public void onReward(boolean verify, int rewardType, String rewardName, int rewardAmount, String extra) {
                                        // 发放奖励的回调
                                    }
                                    
                                    @Override
                                    public void onAdClose() {
                                        // 广告关闭后回调
                                        if (finalListener != null) {
                                            finalListener.eventFinish();
                                        }
                                    }
                                    
                                    @Override
                                    public void onAdShow() {
                                        // 广告展示时回调
                                    }
                                    
                                    @Override
                                    public void onSkippedVideo() {
                                        // 视频跳过时回调
                                    }
                                    
                                    @Override
                                    public void onVideoComplete() {
                                        // 视频播放完成后回调
                                    }
                                });
                            }
                        })
                        .build().show();
            } else {
                final FinishListener finalListener = listener;
                // Without the dialog the reward video starts at once, and the listener is handled
                // the same way as on the confirm path.
                adSdk.showRewardVideo(activity, new AdController.RewardAdListener() {
                    @Override
                    public void onAdLoaded() {
                        // 广告加载完成
                    }
                    
                    @Override
                    public void onAdFailed() {
                        if (finalListener != null) {
                            finalListener.eventFinish();
                        }
                    }
                    
                    @Override
                    public void onReward(boolean rewardVerify, int rewardType, String rewardName, int rewardAmount, String extra) {
                        // 发放奖励的回调
                    }
                    
                    @Override
                    public void onAdClose() {
                        // 广告关闭后回调
                        if (finalListener != null) {
                            finalListener.eventFinish();
                        }
                    }
                    
                    @Override
                    public void onAdShow() {
                        // 广告展示时回调
                    }
                    
                    @Override
                    public void onSkippedVideo() {
                        // 视频跳过时回调
                    }
                    
                    @Override
                    public void onVideoComplete() {
                        // 视频播放完成后回调
                    }
                });
            }
        }
    }
}
