/*
 * Wraps the KsAdSDK ad SDK behind AdController as a process-wide singleton. loadSplash must run
 * first: it stores the RequestOptions whose fields hold the numeric slot IDs, refreshes the static
 * AdConfig, and initializes and starts the SDK. Each show method then builds a KsScene from one
 * slot ID and asks the SDK's load manager for an ad. The async callback attaches an interaction
 * listener, then shows the first ad or adds its view to the given container. Every non-splash path
 * skips the request when AdConfig's ad switch is 0 or AdSettings reports isUnderReview, and
 * results reach the caller through its listener or callback.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.viterbi.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Callers get the shared instance through getInstance and call loadSplash before any show method.
 * Until then adSlots is null, and most show methods return early on that.
 */
public class KuaishouAdManager implements AdController {
    /**
     * Set true by the SDK's init callback; isSdkInitialized asks KsAdSDK.haseInit instead of
     * reading this field.
     */
    private boolean sdkInitialized = false;
    /**
     * Holds one slot ID per ad type: getToken for full-screen video, getSecret for the
     * interstitial, getUrl for the splash, getUserAgent for the banner, getReferer for the feed
     * and getCookie for the rewarded video. Each is parsed with Long.parseLong, so a non-numeric
     * value throws NumberFormatException.
     */
    private RequestOptions adSlots;
    private Context appContext;
    /**
     * Sizes that destroy hands to showInterstitialAdAt.
     */
    private float defaultWidth = 300, defaultHeight = 450;
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built object to other
     * threads.
     */
    private static volatile KuaishouAdManager instance;
    /**
     * Remote switches replaced on each loadSplash call and read by every show method. While it is
     * null, the switch checks pass and ads are requested.
     */
    public static AdConfig adConfig;

    /**
     * The unsynchronized first check skips the lock once the instance exists. The second check,
     * inside the lock, stops two threads that both saw null from each creating one.
     */
    public static KuaishouAdManager getInstance() {
        if (instance == null) {
            synchronized (KuaishouAdManager.class) {
                if (instance == null) {
                    instance = new KuaishouAdManager();
                }
            }
        }
        return instance;
    }

    // SDK 初始化
    @Override
    public void loadSplash(Context context, Boolean debug, RequestOptions adSlots, LoadCallback callback) {
        // Initializes and starts KsAdSDK. The caller's callback hears only the start outcome:
        // onSuccess on start success, onError with the SDK message on start failure. An init
        // failure is only logged.
        this.appContext = context;
        // A missing or empty app ID reports onError before adSlots or adConfig are replaced, and
        // no SDK call is made; the context has already been stored.
        if (adSlots == null || adSlots.getAppId() == null || adSlots.getAppId().isEmpty()) {
            callback.onError("广告配置为空");
            return;
        }
        this.adSlots = adSlots;
        // Refreshed on every call, so later show methods see the latest ad and splash switches.
        adConfig = AdSettings.getInstance().loadConfig();

        SdkConfig config = new SdkConfig.Builder()
                .appId(adSlots.getAppId())
                .showNotification(false)
                .debug(debug)
                .customController(new KsCustomController() {
                    // The SDK consults this controller for OAID use. The answer reads
                    // isUnderReview at the moment of each call, so it follows the current setting
                    // rather than the one at init time.
                    @Override
                    public boolean canUseOaid() {
                        return !AdSettings.getInstance().isUnderReview(); // 是否允许 SDK 主动使用 OAID 获取设备号进行归因
                    }
                })
                .setInitCallback(new KsInitCallback() {
                    @Override
                    public void onFail(int code, String msg) {
                        Log.d("basecore_ks", "------------------------广告init失败-------------------------");
                    }

                    @Override
                    public void onSuccess() {
                        sdkInitialized = true;
                        Log.d("basecore_ks", "------------------------广告init成功-------------------------");
                    }
                })
                .setStartCallback(new KsInitCallback() {
                    @Override
                    public void onFail(int code, String msg) {
                        Log.d("basecore_ks", "------------------------SDK启动失败-------------------------");
                        // The caller's LoadCallback is tied to start rather than init, so it fires
                        // once the SDK has actually started.
                        callback.onError(msg);
                    }

                    @Override
                    public void onSuccess() {
                        Log.d("basecore_ks", "------------------------SDK启动成功-------------------------");
                        callback.onSuccess();
                    }
                }).build();

        // The personalized-recommendation flag is applied before KsAdSDK.init and start, using the
        // stored choice from checkPersonalRecommend.
        initialize(context, checkPersonalRecommend(context));

        KsAdSDK.init(context, config);
        KsAdSDK.start();

        Log.d("basecore_ks", "广告版本：" + KsAdSDK.getSDKVersion());
    }


    // 展示全屏视频广告
    @Override
    public void showInterstitial(Activity activity, VideoAdListener videoAdListener) {
        // Missing slots report onAdClose rather than onAdFailed, so the caller carries on as if
        // the ad had been watched and closed.
        if (adSlots == null) {
            videoAdListener.onAdClose();
            return;
        }
        String adId = adSlots.getToken();
        // If there is no activity, the SDK is not initialized, or the getToken ID is empty,
        // control falls through to the onAdClose at the end.
        if (activity != null && isSdkInitialized() && !TextUtils.isEmpty(adId)) {
            // && binds tighter than ||, so this reads (adConfig present and ad switch 0) or
            // isUnderReview(). A null adConfig alone never blocks ads.
            if (adConfig != null && adConfig.getAdSwitch() == 0 || AdSettings.getInstance().isUnderReview()) {
                videoAdListener.onAdClose();
                return;
            }
            // 竖屏为 1，其他为 2
            int orientation = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 2;
            // The test is exact equality with SCREEN_ORIENTATION_PORTRAIT. An activity requesting
            // SCREEN_ORIENTATION_SENSOR_PORTRAIT or an unspecified orientation therefore gets 2.
            KsScene scene = new KsScene.Builder(Long.parseLong(adId)).screenOrientation(orientation).build();
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    Log.d("basecore_ks", "loadInterstitial 全屏视频广告请求失败 code：" + code + " msg：" + msg);
                    videoAdListener.onAdFailed();
                }

                // Only logs. Display waits for onFullScreenVideoAdLoad, which fires once the ad's
                // resources are cached.
                @Override
                public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {
                    Log.d("basecore_ks", "loadInterstitial 全屏视频广告数据请求成功");
                }

                @Override
                public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                    Log.d("basecore_ks", "loadInterstitial 全屏视频广告数据请求且资源缓存成功");
                    // showFullScreenVideoAd reports onAdFailed if the activity is finishing by now
                    // or the list is null or empty.
                    showFullScreenVideoAd(activity, adList, videoAdListener);
                }
            });
            // Returning here stops the fallback onAdClose below from firing while the load is
            // still in flight.
            return;
        }
        if (videoAdListener != null) videoAdListener.onAdClose();
    }

    /**
     * Loads and shows an interstitial from the getSecret slot with video sound off. No listener
     * reaches the caller, so every outcome is only logged.
     */
    public void showInterstitialAdAt(Activity activity, float expressViewWidth, float expressViewHeight) {
        if (adSlots == null) return;
        String adId = adSlots.getSecret();
        if (adId == null || adId.isEmpty()) return;
        if (activity != null && isSdkInitialized() && !TextUtils.isEmpty(adId)) {
            // Same switch gate as showInterstitial, but it returns without notifying anyone.
            if (adConfig != null && adConfig.getAdSwitch() == 0 || AdSettings.getInstance().isUnderReview()) {
                return;
            }
            Log.d("basecore_ks", "loadInterstitial ID:" + adId);
            KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();
            KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
                @Override
                public void onRequestResult(int adNumber) {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告请求填充个数 " + adNumber);
                }

                @Override
                public void onError(int code, String msg) {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告请求失败 code：" + code + " msg：" + msg);
                }

                @Override
                public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                    // A null or empty result ends the flow with nothing shown.
                    if (adList == null || adList.isEmpty()) return;
                    Log.d("basecore_ks", "loadInterstitial 插屏广告请求成功 size：" + adList.size());
                    with(adList);
                }

                // Shows only the first ad. The list is known to be non-empty because
                // onInterstitialAdLoad checks it before calling this.
                private void with(@Nullable List<KsInterstitialAd> adList) {
                    KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(false).build();
                    showInterstitialAd(activity, videoPlayConfig, adList.get(0));
                }
            });
            return;
        }
        Log.d("basecore_ks", "loadInterstitial ID可能为空");
    }

    // 展示开屏广告
    @Override
    public void showSplash(Activity activity, FrameLayout adContainer, CloseCallback callback) {
        // The splash needs the getUrl slot. Any missing piece closes at once so the caller can
        // move past its splash screen.
        if (adSlots == null || adSlots.getUrl() == null || adSlots.getUrl().isEmpty()) {
            callback.onClose();
            return;
        }

        // Only the splash switch gates the splash; the ad switch and isUnderReview are not
        // consulted on this path.
        if (adConfig != null && adConfig.getSplashSwitch() == 0) {
            callback.onClose();
            return;
        }

        Log.i("basecore_ks", "loadSplashAd ID：" + adSlots.getUrl());
        loadSplashScreen(activity, adContainer, adSlots.getUrl(), callback,null);
    }

    // 展示 Banner 广告
    @Override
    public void showBanner(Activity activity, FrameLayout adContainer) {
        if (adSlots == null) return;
        // Requests a banner as wide as the screen in pixels, with height 0, through the overload
        // below.
        float dw = DisplayUtils.getScreenWidth(activity);
        DisplayUtils.getScreenHeight(activity);
        DisplayUtils.px2dp(activity, DisplayUtils.getStatusBarHeight(activity));
        showBanner(activity, dw, 0, adContainer);
    }

    // 展示信息流广告
    @Override
    public void showExpress(Activity activity, FrameLayout adContainer) {
        // Without a container or slots, nothing is requested and the container is left as it is.
        if (adContainer == null || adSlots == null) return;
        // The container is cleared before the switch check, so a disabled feed also removes any ad
        // shown earlier.
        adContainer.removeAllViews();
        if (adConfig != null && adConfig.getAdSwitch() == 0 || AdSettings.getInstance().isUnderReview()) {
            Log.d("basecore_ks", "loadExpressAd 广告后台禁止开启或者处于审核状态");
            return;
        }
        String adId = adSlots.getReferer();
        if (adId == null || adId.isEmpty()) return;
        // Asks for exactly one feed ad, with width 350 and height 0 passed to the scene.
        KsScene scene = new KsScene.Builder(Long.parseLong(adId))
                .width(350)
                .height(0)
                .adNum(1)
                .build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.d("basecore_ks", "loadExpressAd 广告数据请求失败 code：" + code + " msg：" + msg);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                // Only the first ad of the result is rendered.
                if (adList == null || adList.isEmpty()) return;
                KsFeedAd content = adList.get(0);
                renderFeedAd(activity, content, adContainer);
            }
        });
    }

    /**
     * Relies on adSlots already being set by loadSplash. An empty getUserAgent slot or the switch
     * gate ends the call quietly.
     */
    public void showBanner(Activity activity, float expressViewWidth, float expressViewHeight, FrameLayout adContainer) {
        if (adSlots.getUserAgent() == null || adSlots.getUserAgent().isEmpty()) {
            return;
        }
        if (adConfig != null && adConfig.getAdSwitch() == 0 || AdSettings.getInstance().isUnderReview()) {
            return;
        }
        Log.i("basecore_ks", "loadBanner ID：" + adSlots.getUserAgent());
        KsScene scene = new KsScene.Builder(Long.parseLong(adSlots.getUserAgent())).build();
        // Built once per request and used when the loaded banner creates its view.
        KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder().build();
        videoPlayConfig.setVideoSoundEnable(false); // 控制视频的声音开关
        KsAdSDK.getLoadManager().loadBannerAd(scene, new KsLoadManager.BannerAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("basecore_ks", "loadBanner 加载Banner广告失败，error code：" + code + " msg：" + msg);
            }

            @Override
            public void onBannerAdLoad(@Nullable KsBannerAd ksBannerAd) {
                // A non-null view replaces the container's old content. A null ad or view leaves
                // the container untouched, with any earlier banner still in place.
                if (ksBannerAd != null) {
                    View bannerView = ksBannerAd.getView(activity, bannerListener, videoPlayConfig);
                    if (bannerView != null) {
                        adContainer.removeAllViews();
                        adContainer.addView(bannerView);
                    }
                }
            }
        });
    }

    @Override
    public void destroy(Activity activity) {
        // Runs the interstitial flow of showInterstitialAdAt with the 300 by 450 defaults.
        showInterstitialAdAt(activity, defaultWidth, defaultHeight);
    }

    @Override
    public void initialize(Context context, boolean personalized) {
        // Sets the SDK's personalized-recommendation flag. loadSplash calls this before init with
        // the stored user choice.
        KsAdSDK.setPersonalRecommend(personalized);
    }

    public boolean isSdkInitialized() {
        // Asks the SDK directly, so the answer reflects the SDK's own init state.
        return KsAdSDK.haseInit();
    }

    @Override
    public void showRewardVideo(Activity activity, RewardAdListener rewardAdListener) {
        // Unlike the full-screen video path, missing slots report onAdFailed here, and the
        // listener is null-checked first.
        if (adSlots == null) {
            if (rewardAdListener != null) {
                rewardAdListener.onAdFailed();
            }
            return;
        }
        // Fixes the user, reward-name and reward-amount arguments to empty strings and the task
        // type to 0.
        loadRewardVideoAd2(activity, "", "", "", 0, rewardAdListener);
    }

    public void loadRewardVideoAd2(Activity activity, String userId, String rewardName, String rewardAmount,
                                   int taskType, RewardAdListener rewardAdListener) {
        // Relies on adSlots being set; showRewardVideo checks for null before calling this.
        String adId = adSlots.getCookie();
        // A null activity, an uninitialized SDK or an empty getCookie ID fails immediately with
        // onAdFailed.
        if (activity == null || !isSdkInitialized() || TextUtils.isEmpty(adId)) {
            if (rewardAdListener != null) rewardAdListener.onAdFailed();
            Log.d("basecore_ks", "loadRewardAd 未初始化或者广告id为空");
            return;
        }
        // Same switch gate as the other ad types, reported as onAdFailed.
        if (adConfig != null && adConfig.getAdSwitch() == 0 || AdSettings.getInstance().isUnderReview()) {
            if (rewardAdListener != null) {
                rewardAdListener.onAdFailed();
            }
            Log.d("basecore_ks", "loadRewardAd 广告后台禁止开启或者处于审核状态");
            return;
        }
        // 竖屏为 1，其他为 2
        int orientation = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 2;
        // Passed to the scene as the reward callback's extra data; nothing is put into it here.
        Map<String, String> extraData = new HashMap<>();
        KsScene scene = new KsScene.Builder(Long.parseLong(adId))
                .screenOrientation(orientation)
                .rewardCallbackExtraData(extraData)
                .build();
        System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            // Both result callbacks below can trigger display. This flag makes whichever arrives
            // first show the ad and turns the later one into a no-op, so the ad is shown once per
            // request.
            private boolean shown = false;

            @Override
            public void onError(int code, String msg) {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告请求失败 code：" + code + " msg：" + msg);
                rewardAdListener.onAdFailed();
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> rewardVideoAds) {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告数据请求成功");
                if (shown) return;
                shown = true;
                showRewardVideoAdResult(activity, rewardVideoAds, rewardAdListener);
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> rewardVideoAds) {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告数据请求且资源缓存成功");
                if (shown) return;
                shown = true;
                showRewardVideoAdResult(activity, rewardVideoAds, rewardAdListener);
            }
        });
    }

    /**
     * Turns a task index into a label for the step-reward log: 0, 1 and 2 each get a label, and
     * any other value gets an empty string. For example, taskType 1 with status 2 logs the second
     * and third labels.
     */
    private String getRewardTaskName(int index) {
        switch (index) {
            case 0:
                return "观看视频";
            case 1:
                return "浏览落地页";
            case 2:
                return "使用APP";
            default:
                return "";
        }
    }


    private void loadSplashScreen(Activity activity, FrameLayout adContainer, String adId, CloseCallback callback, SplashSkipButton skipButton) {
        KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();
        // Created before the request and handed to getView once an ad arrives, so splash events
        // reach the caller's CloseCallback.
        SplashListener splashListener = new SplashListener(activity, callback);
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("basecore_ks", "loadSplashAd 加载开屏广告失败，error code：" + code + " msg：" + msg);
                // A load error closes the splash flow, so the caller is not left waiting on a
                // blank container.
                callback.onClose();
            }

            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                // If the activity is finishing, no view is added and no callback fires.
                if (activity.isFinishing()) {
                    return;
                }
                // A null ad and a null view are handled alike: the caller's callback is closed.
                View splashView = ksSplashScreenAd == null ? null : ksSplashScreenAd.getView(activity, splashListener);
                if (splashView == null) {
                    if (callback != null) {
                        callback.onClose();
                    }
                } else {
                    adContainer.removeAllViews();
                    // The view is sized to fill the container in both directions, replacing
                    // anything shown before.
                    splashView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    adContainer.addView(splashView);
                }
            }
        });
    }


    /**
     * Routes SDK events to the caller's RewardAdListener: play end becomes onVideoComplete, play
     * error becomes onAdFailed, skip becomes onSkippedVideo and page dismiss becomes onAdClose.
     * Reward verification, clicks and inner-ad events are only logged. It is called before
     * showRewardVideoAd so that playback events find the listener in place.
     */
    private void bindRewardListeners(@NonNull KsRewardVideoAd ad, RewardAdListener rewardAdListener) {
        ad.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            //激励视频广告内部事件的 Listener
            @Override
            public void onAdShow(KsInnerAd ksInnerAd) {
                Log.d("basecore_ks", "loadRewardAd 激励视频内部广告曝光：" + ksInnerAd.getType());
            }

            @Override
            public void onAdClicked(KsInnerAd ksInnerAd) {
                Log.d("basecore_ks", "loadRewardAd 激励视频内部广告点击：" + ksInnerAd.getType());
            }
        });

        ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            // 获取激励的回调
            @Override
            public void onRewardVerify() {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告获取激励");
            }

            // The map-carrying reward verification does nothing; only the no-argument variant
            // logs.
            @Override
            public void onRewardVerify(Map<String, Object> map) {
            }

            // 获取额外奖励的回调
            @Override
            public void onExtraRewardVerify(int rewardTaskType) {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告获取额外奖励：" + rewardTaskType);
            }

            // 分阶段获取激励的回调
            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告分阶段获取激励，当前任务类型为："
                                + getRewardTaskName(taskType) + "，当前完成任务类型为："
                                + getRewardTaskName(currentTaskStatus));
            }

            // 广告播放开始
            @Override
            public void onVideoPlayStart() {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告播放开始");
            }

            // 广告播放完成
            @Override
            public void onVideoPlayEnd() {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告播放完成");
                rewardAdListener.onVideoComplete();
            }

            // 广告播放出错
            @Override
            public void onVideoPlayError(int code, int extra) {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告播放出错 error：" + code + " msg：" + extra);
                rewardAdListener.onAdFailed();
            }

            // 跳过播放
            @Override
            public void onVideoSkipToEnd(long playDuration) {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告跳过播放完成");
                rewardAdListener.onSkippedVideo();
            }

            // 广告关闭
            @Override
            public void onPageDismiss() {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告关闭");
                rewardAdListener.onAdClose();
            }

            // 广告点击回调
            @Override
            public void onAdClicked() {
                Log.d("basecore_ks", "loadRewardAd 激励视频广告点击");
            }
        });
    }

    // 读取个性化推荐开关
    private boolean checkPersonalRecommend(Context context) {
        // Without a context, personalization is off.
        if (context == null) return false;
        SharedPreferences sp = context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
        // KEY_HAS_SHOWN defaults to true, so only an explicitly stored false takes the branch
        // below.
        boolean hasShown = sp.getBoolean(PrefKeys.KEY_HAS_SHOWN, true);
        if (!hasShown) {
            // Forces personalization on and persists true, overwriting any earlier stored choice.
            sp.edit().putBoolean(PrefKeys.KEY_PERSONAL_RECOMMEND, true).apply();
            return true;
        }
        // Otherwise the stored choice applies, defaulting to on when it was never saved.
        boolean userChoice = sp.getBoolean(PrefKeys.KEY_PERSONAL_RECOMMEND, true);
        return userChoice;
    }

    private void showFullScreenVideoAd(Activity activity, @Nullable List<KsFullScreenVideoAd> adList, VideoAdListener videoAdListener) {
        // A finishing activity or a null or empty list reports onAdFailed. The rewarded path
        // reports onAdClose in the same cases.
        if (activity.isFinishing()) {
            videoAdListener.onAdFailed();
            return;
        }
        if (adList == null || adList.isEmpty()) {
            videoAdListener.onAdFailed();
            return;
        }
        Log.d("basecore_ks", "loadFullScreeenAd 全屏视频广告请求成功");
        KsFullScreenVideoAd mFullScreenVideoAd = adList.get(0);
        // Set before showFullScreenVideoAd so that the close, play error, play end and skip events
        // reach videoAdListener. Clicks and play start are only logged.
        mFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d("basecore_ks", "loadFullScreeenAd 全屏视频广告点击");
            }

            @Override
            public void onPageDismiss() {
                Log.d("basecore_ks", "loadFullScreeenAd 全屏视频广告关闭");
                videoAdListener.onAdClose();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Log.d("basecore_ks", "loadFullScreeenAd 全屏视频广告播放出错 code：" + code + " msg：" + extra);
                videoAdListener.onAdFailed();
            }

            @Override
            public void onVideoPlayEnd() {
                Log.d("basecore_ks", "loadFullScreeenAd 全屏视频广告播放完成");
                videoAdListener.onVideoComplete();
            }

            @Override
            public void onVideoPlayStart() {
                Log.d("basecore_ks", "loadFullScreeenAd 全屏视频广告播放开始");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("basecore_ks", "loadFullScreeenAd 全屏视频广告播放跳过");
                videoAdListener.onSkippedVideo();
            }
        });
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .build();
        // Plays with default settings from an empty KsVideoPlayConfig builder.
        mFullScreenVideoAd.showFullScreenVideoAd(activity, videoPlayConfig);
    }

    private void renderFeedAd(final Activity activity, final KsFeedAd content, final FrameLayout adContainer) {
        // A dislike empties the container; every other event here only logs.
        content.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.d("basecore_ks", "loadExpressAd 广告点击回调");
            }

            @Override
            public void onAdShow() {
                Log.d("basecore_ks", "loadExpressAd 广告曝光回调");
            }

            @Override
            public void onDislikeClicked() {
                Log.d("basecore_ks", "loadExpressAd 广告不喜欢回调");
                adContainer.removeAllViews();
            }

            @Override
            public void onDownloadTipsDialogShow() {
                Log.d("basecore_ks", "loadExpressAd 广告展示下载合规弹窗");
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                Log.d("basecore_ks", "loadExpressAd 广告关闭下载合规弹窗");
            }
        });
        // 通过 KsAdVideoPlayConfig 控制视频广告的自动播放
        KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                .videoAutoPlayType(2)
                .build();
        content.setVideoPlayConfig(videoPlayConfig);
        content.render(new KsFeedAd.AdRenderListener() {
            @Override
            public void onAdRenderFailed(int code, String message) {
                Log.d("basecore_ks", "loadExpressAd 信息流广告render 出错 code：" + code + " msg：" + message);
            }

            @Override
            public void onAdRenderSuccess(View view) {
                // Adds the view from getFeedView rather than the one passed in, and only if that
                // view has no parent. Android rejects adding a view that already has one, so a
                // repeated render leaves the container as it is.
                View feedView = content.getFeedView(activity);
                if (feedView != null && feedView.getParent() == null) {
                    adContainer.removeAllViews();
                    adContainer.addView(feedView);
                }
            }
        });
    }

    /**
     * A finishing activity or a null or empty list reports onAdClose. Otherwise the first ad gets
     * its listeners and is shown. For example, a landscape request gives orientation 2 and
     * therefore showLandscape(true).
     */
    private void showRewardVideoAdResult(Activity activity, @Nullable List<KsRewardVideoAd> adList, RewardAdListener rewardAdListener) {
        if (activity.isFinishing()) {
            rewardAdListener.onAdClose();
            return;
        }
        if (adList == null || adList.isEmpty()) {
            rewardAdListener.onAdClose();
            return;
        }
        Log.d("basecore_ks", "loadRewardAd 激励视频广告请求成功");
        KsRewardVideoAd ad = adList.get(0);
        bindRewardListeners(ad, rewardAdListener);
        int orientation = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 1 : 2;
        KsVideoPlayConfig behavior = new KsVideoPlayConfig.Builder()
                .showLandscape(orientation != 1)
                .build();
        ad.showRewardVideoAd(activity, behavior);
    }


    private void showInterstitialAd(Activity activity, KsVideoPlayConfig videoPlayConfig, KsInterstitialAd ksInterstitialAd) {
        // If the activity is finishing, the loaded ad is dropped without any callback.
        if (activity.isFinishing()) {
            return;
        }
        // A null ad is only logged; the interaction listener below reports every event solely to
        // the log.
        if (ksInterstitialAd != null) {
            ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告点击");
                }

                @Override
                public void onAdShow() {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告曝光");
                }

                @Override
                public void onAdClosed() {
                    Log.d("basecore_ks", "loadInterstitial 用户点击插屏关闭按钮");
                }

                @Override
                public void onPageDismiss() {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告关闭");
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告播放出错 code：" + code + " msg：" + extra);
                }

                @Override
                public void onVideoPlayEnd() {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告播放开始");
                }

                @Override
                public void onSkippedAd() {
                    Log.d("basecore_ks", "loadInterstitial 插屏广告播放跳过");
                }
            });
            ksInterstitialAd.showInterstitialAd(activity, videoPlayConfig);
        } else {
            Log.d("basecore_ks", "loadInterstitial 暂无可用插屏广告，请等待缓存加载或者重新刷新");
        }
    }

    /**
     * One listener instance is shared by every banner view this manager creates, and it only logs.
     */
    private final KsBannerAd.BannerAdInteractionListener bannerListener = new KsBannerAd.BannerAdInteractionListener() {
        @Override
        public void onAdShow() {
            Log.d("basecore_ks", "loadBanner banner onAdShow");
        }

        @Override
        public void onAdClicked() {
            Log.d("basecore_ks", "loadBanner banner onAdClicked");
        }

        @Override
        public void onAdClose() {
            Log.d("basecore_ks", "loadBanner banner 广告关闭");
        }

        @Override
        public void onAdShowError(int i, String s) {
            Log.e("basecore_ks", "loadBanner banner广告展示错误" + " code：" + i + " msg：" + s);
        }

    };

    /**
     * Static, so it holds no reference to the manager. Display end, display error and user skip
     * each call the caller's onClose; the other events only log.
     */
    private static class SplashListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
        /**
         * A weak reference lets the activity be garbage-collected while this listener is still
         * referenced.
         */
        private WeakReference<Activity> activityRef;
        private CloseCallback callback = null;

        public SplashListener(Activity a, CloseCallback callback) {
            activityRef = new WeakReference<>(a);
            this.callback = callback;
        }

        @Override
        public void onAdClicked() { // 广告点击的回调
        }

        @Override
        public void onAdShowStart() { //开屏广告展示开始
            Log.d("basecore_ks", "开屏广告显示开始");
        }

        @Override
        public void onAdShowEnd() { //开屏广告展示结束
            Log.d("basecore_ks", "开屏广告显示结束");
            // A normal end of display closes the caller's splash flow.
            if (callback != null) callback.onClose();
        }

        @Override
        public void onAdShowError(int code, String extra) {
            // A display error also closes the flow, so the caller moves on whether or not the
            // splash was seen.
            if (callback != null) {
                callback.onClose();
            }
            Log.d("basecore_ks", "开屏广告显示错误 code：" + code + " msg：" + extra);
        }

        @Override
        public void onDownloadTipsDialogShow() { //下载提示弹窗展示回调
            Log.d("basecore_ks", "开屏广告显示下载合规弹窗");
        }

        @Override
        public void onDownloadTipsDialogDismiss() {
            Log.d("basecore_ks", "开屏广告关闭下载合规弹窗");
        }

        @Override
        public void onSkippedAd() { //用户点击跳过开屏
            Log.d("basecore_ks", "用户跳过开屏广告");
            // A user skip is the third path that closes the caller's splash flow.
            if (callback != null) callback.onClose();
        }

        @Override
        public void onDownloadTipsDialogCancel() {
            Log.d("basecore_ks", "开屏广告取消下载合规弹窗");
        }
    }
}
