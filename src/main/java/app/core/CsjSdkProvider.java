/*
 * Integrates an ad SDK behind the AdController interface, covering splash, banner, native express,
 * full-screen and reward video ads. loadSplash must run first: it validates and stores the
 * RequestOptions, the context and an ad-switch snapshot, builds the SDK configuration with
 * personal-ads extras, and starts the SDK. Each show or load method then checks the stored config,
 * the SDK start state, its slot ID and, for most ad types, the ad switch and review flag. Only
 * after those checks does it build an AdSlot and request an ad. Anonymous load listeners and the
 * nested listener classes render or show the result and forward events to the caller's callback,
 * or close or fail it when something is missing. All callers share the singleton's fields (config,
 * switch, sizes, uuid).
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.viterbi.basecore.view.SplashSkipButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告 SDK 接入实现：开屏、Banner、信息流、插屏与激励视频广告。
 */
public class CsjSdkProvider implements AdController {

    /**
     * Set through double-checked locking in getInstance; volatile lets another thread see the
     * fully constructed provider once the outer null test fails.
     */
    public static volatile CsjSdkProvider instance;

    /**
     * Given a fresh random UUID by the constructor, so it stays fixed for the life of the
     * singleton and is the value the SDK options' getUuid returns.
     */
    public String uuid = "";
    /**
     * Stays null until loadSplash passes its argument check; each public show method tests it
     * first and returns early, which is what makes loadSplash a required first call.
     */
    public RequestOptions adConfig;
    /**
     * Snapshot taken from AdStateManager in loadSplash; when null the switch checks are skipped
     * and only the review flag can block banner, express, full-screen and reward requests.
     */
    public AdSwitch adSwitch = null;
    /**
     * Assigned at the very start of loadSplash, even when the config check then throws, and read
     * later by showToast.
     */
    public Context context;
    /**
     * Expected template size that destroy passes to loadInterstitialInternal.
     */
    public float interstitialWidth = 300;
    public float interstitialHeight = 450;
    /**
     * Expected banner template size that showBanner passes to loadBannerAd.
     */
    public float bannerWidth = 600;
    public float bannerHeight = 90;
    public int expressWidth = 150;
    public int expressHeight = 180;
    public int splashTimeoutMillis = 3000;

    public CsjSdkProvider() {
        uuid = UUID.randomUUID().toString();
    }

    /**
     * Lazily creates one shared provider; the second null test inside the lock stops two threads
     * that both passed the first test from each creating an instance.
     */
    public static CsjSdkProvider getInstance() {
        if (instance == null) {
            synchronized (CsjSdkProvider.class) {
                if (instance == null) {
                    instance = new CsjSdkProvider();
                }
            }
        }
        return instance;
    }


    /**
     * Requests a full-screen ad through loadInterstitialInternal using the interstitial size
     * fields, with no caller listener; with no stored config it does nothing.
     */
    @Override
    public void destroy(Activity context) {
        if (adConfig == null) {

            return;
        }
        loadInterstitialInternal(context, interstitialWidth, interstitialHeight);
    }

    /**
     * Forwards to loadBannerAd only once a config exists, because loadBannerAd reads adConfig
     * before its own checks.
     */
    @Override
    public void showBanner(Activity context, FrameLayout adContainer_banner) {
        if (adConfig == null) {

            return;
        }
        loadBannerAd(context, bannerWidth, bannerHeight, adContainer_banner);
    }

    /**
     * Loads and shows a full-screen video ad. Failed preconditions (no config, null activity, SDK
     * not started, empty slot, ads disabled or reviewing) reach the listener as onAdClose, while
     * load errors later arrive as onAdFailed through InteractionAdListener.
     */
    @Override
    public void showInterstitial(Activity context, VideoAdListener videoAdListener) {
        if (adConfig == null) {

            videoAdListener.onAdClose();
            return;
        }
        // The slot code for this path comes from getToken, whereas loadInterstitialInternal uses
        // getInterstitialId.
        String canonicalSlotCode = adConfig.getToken();
        if (context == null || !isSdkReady() || TextUtils.isEmpty(canonicalSlotCode)) {
            if (videoAdListener != null) {
                videoAdListener.onAdClose();
            }
            return;
        }
        // Because && binds tighter than ||, the request stops when the switch exists and reports
        // 0, or whenever AdStateManager reports reviewing, whatever the switch says.
        if (adSwitch != null && adSwitch.isAdEnabled() == 0 || AdStateManager.getInstance().isReviewing()) {
            videoAdListener.onAdClose();
            return;
        }
        Log.d("basecore_csj", "loadInterstitialAD ID：" + canonicalSlotCode);
        // Requested orientation 1 is Android's SCREEN_ORIENTATION_PORTRAIT and maps to 1; every
        // other value, for example unspecified (-1) or landscape (0), maps to 2.
        int orientation = context.getRequestedOrientation() == 1 ? 1 : 2;
        AdSlot adRequest =
                new AdSlot.Builder()
                        .setCodeId(canonicalSlotCode)
                        .setSupportDeepLink(true)
                        .setExpressViewAcceptedSize(500, 500)   //期望模板广告view的size
                        .setOrientation(orientation)  //期望视频的播放方向
                        .build();

        // The listener keeps the activity so it can show the ad once loaded and check whether the
        // activity is finishing first.
        AdSdkManager.getManager().createAdNative(context).loadFullScreenVideoAd(adRequest,
                new InteractionAdListener(context, videoAdListener));
    }

    /**
     * Delegates with an empty user ID, media extra and ad id and an amount of 0, so the slot's
     * user ID becomes "default"; a missing config is reported as onAdFailed.
     */
    @Override
    public void showRewardVideo(Activity context, RewardAdListener rewardAdListener) {
        if (adConfig == null) {
            if (rewardAdListener != null) {
                rewardAdListener.onAdFailed();
            }
            return;
        }
        loadRewardVideoInternal(context, "", "", "", 0, rewardAdListener);
    }

    /**
     * Closes at once when there is no config, the splash ID from getUrl is null or empty, or the
     * splash switch reports 0; unlike the other ad types the review flag is not checked here.
     */
    @Override
    public void showSplash(Activity context, FrameLayout adContainer_splash, CloseCallback dismissCallback) {
        if (adConfig == null || adConfig.getUrl() == null || adConfig.getUrl().isEmpty()) {

            dismissCallback.onClose();
            return;
        }
        if (adSwitch != null && adSwitch.isSplashEnabled() == 0) {
            dismissCallback.onClose();
            return;
        }
        Log.d("basecore_csj", "loadSplashAd ID：" + adConfig.getUrl());
        // No custom skip button is passed, so bindSplashSkipButton is not used and the SDK's own
        // skip control stays visible.
        loadSplashAdInternal(context, adContainer_splash, adConfig.getUrl(), dismissCallback, null);
    }

    /**
     * Must run before any other ad call: validates the config, stores it with the context and the
     * ad switch, builds the SDK configuration and starts the SDK. loadCallback hears onSuccess, or
     * onError with the SDK message, from the asynchronous start callback.
     */
    @Override
    public void loadSplash(Context context, Boolean isOpenLog, RequestOptions adConfig, final LoadCallback loadCallback) {
        this.context = context;
        // A null config or a null or empty app ID throws before adConfig is replaced, so any
        // earlier config stays in place.
        if (adConfig == null || adConfig.getAppId() == null || adConfig.getAppId().isEmpty()) {
            throw new NullPointerException("adConfig Cannot be empty，please init adConfig");
        }
        this.adConfig = adConfig;
        adSwitch = AdStateManager.getInstance().getAdSwitch();
        // The stored consent preference becomes the JSON extras string that buildPersonalAdsExtra
        // produces.
        boolean personalAdsEnabled = checkPersonalAdsFlag(context);
        String personalAdsExtra = buildPersonalAdsExtra(personalAdsEnabled);
        AppConfig2 adSdkConfig = new AppConfig2.Builder()
                .setAppId(adConfig.getAppId())
                .setDebug(true)
                .setSupportMultiProcess(false)
                .setExtras(personalAdsExtra)    // 设置个性化推荐
                .setLogEnabled(isOpenLog)       // 日志开关
                .setDefaults()
                .setAutoRelease(false)
                .setOptions(new AdSdkOptions() {
                    // These option getters query AdStateManager and PersonalAdsManager each time
                    // they are called, so they reflect the current review, mcod and location
                    // settings rather than values captured when the config was built.
                    @Override
                    public boolean isUseTextureView() {
                        return !AdStateManager.getInstance().isReviewing();
                    }

                    @Override
                    public boolean isPersonalizedAdEnabled() {
                        return PersonalAdsManager.getInstance().isAllowLocation();
                    }

                    @Nullable
                    @Override
                    public String getUuid() {
                        return uuid;
                    }

                    @Override
                    public boolean isSupportMultiProcess() {
                        return ((AdStateManager.getInstance().isMcod()));
                    }

                    @Override
                    public boolean isAutoRelease() {
                        return !(AdStateManager.getInstance().isReviewing());
                    }

                    @Override
                    public Map<String, Object> getExtraData() {
                        Map<String, Object> data = new HashMap<>();
                        // mcod is sent as an integer: 1 when isMcod is true, otherwise 0.
                        data.put("mcod", (AdStateManager.getInstance().isMcod() ? 1 : 0));
                        return data;
                    }
                })
                .build();
        // initialize must come before start; the start result arrives later through the callback
        // while this method keeps running.
        AdSdkManager.initialize(context, adSdkConfig);
        AdSdkManager.start(new AdSdkManager.StartCallback() {
            @Override
            public void onSuccess() {
                Log.d("basecore_csj", "------------------------广告sdk启动成功-------------------------");
                if (loadCallback != null) {
                    loadCallback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("basecore_csj", "广告sdk启动失败，code：" + code + " message：" + msg);
                if (loadCallback != null) {
                    loadCallback.onError(msg);
                }
            }
        });

        // Logged right after start is requested, before its success or failure is known.
        Log.d("basecore_csj", "广告版本：" + AdSdkManager.getManager().getSDKVersion());
    }

    /**
     * Re-sends the personal-ads extras with the given choice, but only when the SDK reports it has
     * started; before that the call has no effect and the value chosen in loadSplash stands.
     */
    @Override
    public void initialize(Context context, boolean allow) {
        if (AdSdkManager.isStarted()) {
            String personalAdsExtra = buildPersonalAdsExtra(allow);
            AdSdkManager.applyExtras(new AppConfig2.Builder()
                    .setExtras(personalAdsExtra)
                    .build());
        }
    }

    /**
     * Loads one native express ad into express_container. The container is emptied before the
     * switch and slot checks, so a blocked or misconfigured request still leaves it empty; the
     * request asks for one ad 350 wide with height 0.
     */
    @Override
    public void showExpress(Activity context, FrameLayout express_container) {
        if (express_container == null) {
            return;
        }
        if (adConfig == null) {
            return;
        }
        express_container.removeAllViews();

        if (adSwitch != null && adSwitch.isAdEnabled() == 0 || AdStateManager.getInstance().isReviewing()) {
            Log.d("basecore_csj", "loadExpressAd 广告后台禁止开启或者处于审核状态");
            return;
        }
        // The native express slot code comes from getSecret; a null or empty value ends the
        // request silently.
        String canonicalExpressSlotCode = adConfig.getSecret();
        if (canonicalExpressSlotCode == null || canonicalExpressSlotCode.isEmpty()) {
            return;
        }
        // 信息流广告请求参数
        AdSlot adRequest = new AdSlot.Builder()
                .setCodeId(canonicalExpressSlotCode)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, 0)
                .build();

        // 请求信息流广告
        AdSdkManager.getManager().createAdNative(context).loadNativeExpressAd(adRequest, new AdLoadListener.Express() {
            @Override
            public void onError(int i, String s) {
                express_container.removeAllViews();
                Log.e("basecore_csj", "loadExpressAd 信息流广告加载失败 code: " + i + " errorMsg：" + s);
            }

            @Override
            public void onAdLoaded(List<ExpressAd> list) {
                // An empty or null list leaves the already-emptied container as it is; only the
                // first ad is used.
                if (list == null || list.size() == 0) {
                    return;
                }
                Log.d("basecore_csj", "loadExpressAd 信息流广告加载成功");
                ExpressAd expressAd = list.get(0);
                // Listeners are attached before render so that onRenderSuccess can place the
                // rendered view in the container.
                bindExpressCallbacksWithDownload(context, expressAd, express_container);
                expressAd.render();
            }
        });
        // Logged after the request is issued; the result comes back later through the listener
        // above.
        Log.e("basecore_csj", "loadExpressAd 信息流广告ID: " + canonicalExpressSlotCode);
    }

    /**
     * Banner wiring. A successful render replaces the container's children with the ad view.
     * Choosing a dislike option shows a thank-you toast and empties the container. Other show,
     * click, render-failure and dismiss events are ignored.
     */
    public final void bindExpressCallbacks(Activity context, FrameLayout adContainer_banner, ExpressAd adObject) {
        adObject.setExpressInteractionListener(new ExpressAd.InteractionListener() {
            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onAdClicked(View view, String message, int code) {
            }

            @Override
            public void onRenderFail(View view, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                adContainer_banner.removeAllViews();
                adContainer_banner.addView(view);
            }

            @Override
            public void onAdDismiss() {
            }

        });
        adObject.setDislikeCallback(context, new DislikeCallback.Listener() {
            @Override
            public void onSelected(int index, String value, boolean enforce) {
                showToast("\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n我们将为您带来更优质的广告体验");
                adContainer_banner.removeAllViews();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }

        });
        // Only ads reporting interaction type 4 get the no-op download listener; other types
        // return here.
        if (adObject.getInteractionType() != 4) {
            return;
        }
        adObject.setDownloadListener(new NoOpDownloadListener());
    }

    /**
     * Native express wiring. Render handling matches bindExpressCallbacks but uses
     * SimpleInteractionListener, and dislike handling is delegated to bindDislikeCallback, which
     * shows no toast.
     */
    public final void bindExpressCallbacksWithDownload(Activity context, ExpressAd adObject, FrameLayout adContainer_banner) {
        adObject.setExpressInteractionListener(new ExpressAd.SimpleInteractionListener() {
            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onAdClicked(View view, String message, int code) {
            }

            @Override
            public void onRenderFail(View view, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                adContainer_banner.removeAllViews();
                adContainer_banner.addView(view);
            }
        });
        bindDislikeCallback(context, adObject, adContainer_banner);
        if (adObject.getInteractionType() != 4) {
            return;
        }
        adObject.setDownloadListener(new NoOpDownloadListener());
    }

    /**
     * A dislike choice empties the container so the rejected ad disappears; cancelling or opening
     * the dislike dialog changes nothing.
     */
    public final void bindDislikeCallback(Activity context, ExpressAd adObject, FrameLayout adContainer_banner) {
        adObject.setDislikeCallback(context, new DislikeCallback.Listener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSelected(int index, String value, boolean enforce) {
                adContainer_banner.removeAllViews();
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * Builds the extras string the SDK receives: true gives
     * [{"name":"personal_ads_type","value":"1"}] and false the same with "0"; if building the JSON
     * throws, the plain string "0" is returned instead of an array.
     */
    public final String buildPersonalAdsExtra(boolean personalAdsEnabled) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "personal_ads_type");
            jsonObject.put("value", personalAdsEnabled ? "1" : "0");
            jsonArray.put(jsonObject);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Returns false for a null context. With neither preference key stored, both reads default to
     * true, so a fresh install returns true.
     */
    public final boolean checkPersonalAdsFlag(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
        boolean personalAdsEnabled = sp.getBoolean(PrefKeys.KEY_FLAG, true);
        if (!personalAdsEnabled) {
            sp.edit().putBoolean(PrefKeys.KEY_AGREED, true).apply();
            return true;
        } else {
            return sp.getBoolean(PrefKeys.KEY_AGREED, true);
        }
    }


    /**
     * Requests a splash sized from the screen and shows it in adContainer. Each failure path (SDK
     * not started, null activity, null ad, no container, finishing activity, load failure or
     * error) calls dismissCallback.onClose so the caller can move on.
     */
    public final void loadSplashAdInternal(Activity grivate_activity, FrameLayout adContainer, String csj_splash_id, CloseCallback dismissCallback, SplashSkipButton skipButton) {
        if (!AdSdkManager.isStarted() || grivate_activity == null) {
            Log.d("basecore_csj", "loadSplashAd 广告sdk未初始化成功");
            if (dismissCallback != null) {
                dismissCallback.onClose();
            }
            return;
        }
        // The template size uses the ScreenUtils2 density width and a splash height derived from
        // the status bar height; the image size uses the raw pixel width and sw, which holds the
        // screen height in pixels.
        float screenDensityPx = ScreenUtils2.getDensityWidth(grivate_activity);
        int sw = ScreenUtils2.getScreenHeightPx(grivate_activity);
        int statusBarHeight = ScreenUtils2.getStatusBarHeight(grivate_activity);
        float splashHeightDp = ScreenUtils2.getSplashHeightDp(grivate_activity, statusBarHeight);
        // Created before the request so the same listener object is attached after showSplashView;
        // it holds the activity only weakly.
        final SplashAd.Listener splashAdListener = new SplashAdListener(grivate_activity, dismissCallback);
        AdSlot adRequest = new AdSlot.Builder()
                .setCodeId(csj_splash_id)
                .setExpressViewAcceptedSize(screenDensityPx, splashHeightDp)       // 设置模板广告的大小
                .setImageAcceptedSize(grivate_activity.getResources().getDisplayMetrics().widthPixels, sw)        //广告图片可接受大小
                .build();
        // The final argument, adConfig.getTimeoutMillis(), is the load timeout passed with this
        // request.
        AdSdkManager.getManager().createAdNative(grivate_activity).loadSplashAd(adRequest, new AdLoadListener.Splash() {
                    @Override
                    public void onSplashCached(SplashAd splashAd) {
                    }

                    @Override
                    public void onSplashReady(SplashAd splashAd) {
                        Log.d("basecore_csj", "loadSplashAd 开屏广告请求成功");
                        if (grivate_activity == null || splashAd == null) {
                            if (dismissCallback != null) {
                                dismissCallback.onClose();
                            }
                            return;
                        }
                        // A missing container or a finishing activity closes instead of showing,
                        // so the caller is not left waiting on an ad that cannot appear.
                        if (adContainer == null || grivate_activity.isFinishing()) {
                            if (dismissCallback != null) {
                                dismissCallback.onClose();
                            }
                        } else {
                            // With a custom skip button, the SDK button is hidden and the custom
                            // countdown or click drives closing.
                            if (skipButton != null) {
                                bindSplashSkipButton(grivate_activity, skipButton, splashAd, dismissCallback);
                            }
                            splashAd.showSplashView(adContainer);
                            //设置交互监听
                            splashAd.setSplashAdListener(splashAdListener);
                            // Only splashes reporting interaction type 4 get the no-op download
                            // listener.
                            if (splashAd.getInteractionType() == 4) {
                                splashAd.setDownloadListener(new NoOpDownloadListener());
                            }
                        }
                        // 跳过时清空容器并关闭开屏
                        Skipper.getInstance().bind(grivate_activity, splashAd, splashAd.getSplashView(), new Skipper.Listener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSkip() {

                                // Emptying the container before closing keeps the ad view from
                                // lingering behind the next screen.
                                if (adContainer != null) {
                                    adContainer.removeAllViews();
                                }
                                //回调关闭广告
                                if (dismissCallback != null) {
                                    dismissCallback.onClose();
                                }
                            }
                        });
                    }

                    // Both failure callbacks close the splash, so startup continues whether the
                    // failure is reported with or without an ad object.
                    @Override
                    public void onSplashFailed(SplashAd splashAd, AdError errorAdInfo) {
                        Log.d("basecore_csj", "loadSplashAd 开屏广告失败：" + errorAdInfo.getMsg());
                        if (dismissCallback != null) {
                            dismissCallback.onClose();
                        }
                    }

                    @Override
                    public void onSplashError(AdError errorAdInfo) {
                        Log.e("basecore_csj", "loadSplashAd 开屏广告失败 ID：+ " + csj_splash_id + " error： " + errorAdInfo.getMsg());
                        if (dismissCallback != null) {
                            dismissCallback.onClose();
                        }
                    }
                }
                , adConfig.getTimeoutMillis());

    }


    /**
     * Precondition: adConfig must be non-null, since getBannerId is read before any check;
     * showBanner ensures this. A null activity or container, an SDK that has not started, or an
     * empty ID returns without any callback.
     */
    public void loadBannerAd(Activity grivate_activity, float width, float height, FrameLayout adContainer) {
        String canonicalBannerSlotCode = adConfig.getBannerId();
        if (grivate_activity == null || adContainer == null || !isSdkReady() || TextUtils.isEmpty(canonicalBannerSlotCode)) {
            return;
        }
        if (adSwitch != null && adSwitch.isAdEnabled() == 0 || AdStateManager.getInstance().isReviewing()) {
            Log.d("basecore_csj", "loadSplashAd 广告后台禁止开启或者处于审核状态");
            return;
        }
        Log.d("basecore_csj", "loadBannerAd ID：" + canonicalBannerSlotCode);
        // Emptied before the request so an old banner is gone even if loading fails; onError
        // empties it again.
        adContainer.removeAllViews();
        AdSlot adRequest = new AdSlot.Builder()
                .setCodeId(canonicalBannerSlotCode)
                .setAdCount(1)//请求广告数量
                .setExpressViewAcceptedSize(width, height)//期望模板广告view的size
                .build();
        AdSdkManager.getManager().createAdNative(grivate_activity).loadBannerExpressAd(adRequest, new AdLoadListener.Express() {
            @Override
            public void onAdLoaded(List<ExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                try {
                    // If the activity is finishing, the loaded ad is dropped without rendering.
                    if (!grivate_activity.isFinishing()) {
                        ExpressAd expressAd = list.get(0);
                        // 30 * 1000 = 30000 is passed as the slide interval for the rotating
                        // banner.
                        expressAd.setSlideIntervalTime(30 * 1000);
                        bindExpressCallbacks(grivate_activity, adContainer, expressAd);
                        expressAd.render();
                        Log.d("basecore_csj", "loadBannerAd banner广告加载成功");
                    }
                } catch (Exception e) {
                    Log.d("basecore_csj", "loadBannerAd banner展示异常：" + e.toString());
                }

            }

            @Override
            public void onError(int i, String s) {
                Log.d("basecore_csj", "loadBannerAd Banner视频广告加载失败：" + i + "  message:" + s);
                adContainer.removeAllViews();
            }
        });
    }

    /**
     * Each loader checks this so that calls made before the SDK finishes starting return early
     * instead of issuing requests.
     */
    public boolean isSdkReady() {
        return AdSdkManager.isStarted();
    }

    /**
     * Loads a full-screen ad with no caller listener: InteractionAdListener receives null, so it
     * only shows the ad and logs. Unlike showInterstitial, the slot comes from getInterstitialId
     * and the template size from the arguments.
     */
    public void loadInterstitialInternal(Activity grivate_activity, float codeWidth, float codeHeight) {
        String cookie = adConfig.getInterstitialId();
        if (grivate_activity == null || !isSdkReady() || TextUtils.isEmpty(cookie)) {
            Log.d("basecore_csj", "loadInterstitialAD ID可能为空");
            return;
        }
        if (adSwitch != null && adSwitch.isAdEnabled() == 0 || AdStateManager.getInstance().isReviewing()) {
            return;
        }
        Log.d("basecore_csj", "loadInterstitialAD ID:" + cookie);
        AdSlot adRequest =
                new AdSlot.Builder()
                        .setCodeId(cookie)
                        .setSupportDeepLink(true)
                        .setAdLoadType(AdLoadType.LOAD)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(codeWidth, codeHeight)   //期望模板广告view的size
                        .build();
        AdSdkManager.getManager().createAdNative(grivate_activity).loadFullScreenVideoAd(adRequest, new InteractionAdListener(grivate_activity, null));
    }

    /**
     * Loads a reward video and shows it as soon as it loads, mapping SDK reward events onto the
     * caller's RewardAdListener. Every precondition failure and load error is reported as
     * onAdFailed; ad_id and reward_amount are not read here.
     */
    public void loadRewardVideoInternal(Activity grivate_context, String mold_Id, String mediaExtra, String ad_id, int reward_amount, RewardAdListener callback) {
        String cookie = adConfig.getCookie();
        if (grivate_context == null || !isSdkReady() || TextUtils.isEmpty(cookie)) {
            Log.d("basecore_csj", "loadRewardVideoAd 未初始化或者广告id为空");
            if (callback != null) {
                callback.onAdFailed();
            }
            return;
        }
        if (adSwitch != null && adSwitch.isAdEnabled() == 0 || AdStateManager.getInstance().isReviewing()) {
            if (callback != null) {
                callback.onAdFailed();
            }
            Log.d("basecore_csj", "loadRewardVideoAd 广告后台禁止开启或者处于审核状态");
            return;
        }

        Log.d("basecore_csj", "loadRewardVideoAd id:" + adConfig.getCookie());
        // This is the same rule as in showInterstitial, written the other way round: requested
        // orientation 1 gives 1 and anything else gives 2.
        int orientation = grivate_context.getRequestedOrientation() != 1 ? 2 : 1;

        // An empty or null mold_Id becomes the user ID "default"; mediaExtra is passed through
        // unchanged.
        AdSlot adRequest =
                new AdSlot.Builder()
                        .setCodeId(cookie)
                        .setUserID(TextUtils.isEmpty(mold_Id) ? "default" : mold_Id)
                        .setMediaExtra(mediaExtra)
                        .setExpressViewAcceptedSize(500, 500)     //期望模板广告view的size
                        .setAdLoadType(AdLoadType.LOAD)
                        .setOrientation(orientation)  //期望视频的播放方向
                        .build();

        AdSdkManager.getManager().createAdNative(grivate_context).loadRewardVideoAd(adRequest, new AdLoadListener.Reward() {
            @Override
            public void onRewardComplete() {
            }

            @Override
            public void onRewardCached(RewardAd rewardAd) {
            }

            @Override
            public void onError(int code, String message) {
                Log.e("basecore_csj", "loadRewardVideoAd 激励视频广告加载失败：" + code + "  message:" + message);
                if (callback != null) {
                    callback.onAdFailed();
                }
            }

            @Override
            public void onRewardLoaded(RewardAd rewardAd) {
                Log.d("basecore_csj", "loadRewardVideoAd 激励视频广告缓存成功 currentThread:" + Thread.currentThread());
                // A null ad is reported as a failure rather than silently ignored.
                if (rewardAd == null) {
                    if (callback != null) {
                        callback.onAdFailed();
                    }
                    return;
                }
                // The mapping is not one-to-one: onVerifyStart is reported as onAdLoaded,
                // onVerifyFail as onAdFailed, and onVerifyResult forwards all five values to
                // onReward; onRewardBar is ignored.
                rewardAd.setRewardAdInteractionListener(new RewardAd.Listener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (callback != null) {
                            callback.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (callback != null) {
                            callback.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVerifyFail() {
                        if (callback != null) {
                            callback.onAdFailed();
                        }
                    }

                    @Override
                    public void onVerifyStart() {
                        if (callback != null) {
                            callback.onAdLoaded();
                        }
                    }

                    @Override
                    public void onVerifyResult(boolean rewardVerify, int rewardAmount, String rewardName, int error_code, String error_msg) {
                        if (callback != null) {
                            callback.onReward(rewardVerify, rewardAmount, rewardName, error_code, error_msg);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (callback != null) {
                            callback.onSkippedVideo();
                        }
                    }

                    @Override
                    public void onRewardBar(boolean isCache, int rewardType, Bundle rewardData) {
                    }
                });
                // 设置下载回调
                rewardAd.setDownloadListener(new NoOpDownloadListener());
                // Checked after the listeners are attached, so a finishing activity drops the ad
                // without showing it.
                if (grivate_context == null || grivate_context.isFinishing()) {
                    return;
                }

                // Shown with the CUSTOMIZE_SCENES scene and the fixed scene name "scenes_test".
                rewardAd.showRewardVideoAd(grivate_context, AdScene.Scenes.CUSTOMIZE_SCENES, "scenes_test");
            }
        });


    }

    /**
     * Bridges full-screen ad loading to an optional VideoAdListener. The callback may be null, as
     * loadInterstitialInternal passes, so every forward is null-checked; unlike SplashAdListener,
     * the activity is held strongly.
     */
    public static class InteractionAdListener implements AdLoadListener.Interaction {

        public AdController.VideoAdListener callback;
        public final Activity activity;

        public InteractionAdListener(Activity grivate_activity, AdController.VideoAdListener videoAdListener) {
            activity = grivate_activity;
            callback = videoAdListener;
        }

        /**
         * Shows the ad as soon as it loads, using the GAME_GIFT_BONUS scene; if the activity is
         * null or finishing, the caller hears onAdClose instead.
         */
        @Override
        public void onAdLoaded(FullScreenVideoAd fullScreenAd) {

            Log.d("basecore_csj", "loadInteractionAd 插屏广告加载成功！");
            if (activity == null || activity.isFinishing()) {
                if (callback != null) {
                    callback.onAdClose();
                }
                return;
            }

            fullScreenAd.showFullScreenVideoAd(activity, AdScene.Scenes.GAME_GIFT_BONUS, null);
        }

        /**
         * Load errors reach the caller as onAdFailed.
         */
        @Override
        public void onError(int code, String message) {
            Log.d("basecore_csj", "loadInteractionAd 插屏广告加载失败code：" + code + " msg：" + message);
            if (callback != null) {
                callback.onAdFailed();
            }

        }

        @Override
        public void onAdCached() {
        }

        /**
         * @param ad        插屏广告，见 {@link FullScreenVideoAd}
         */
        @Override
        public void onAdReady(FullScreenVideoAd ad) {
            // A null ad is reported as onAdClose but a finishing activity as onAdFailed; only a
            // usable ad gets its interaction and download listeners.
            if (ad == null) {
                if (callback != null) {
                    callback.onAdClose();
                }
                return;
            }
            if (activity == null || activity.isFinishing()) {
                if (callback != null) {
                    callback.onAdFailed();
                }
                return;
            }
            // Forwards show, close, complete, loaded and skip events unchanged to the caller.
            ad.setFullScreenVideoAdInteractionListener(new FullScreenVideoAd.FullScreenVideoAdListener() {
                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                @Override
                public void onAdClose() {
                    if (callback != null) {
                        callback.onAdClose();
                    }
                }

                @Override
                public void onVideoComplete() {

                    if (callback != null) {
                        callback.onVideoComplete();
                    }
                }

                @Override
                public void onAdLoaded() {

                    if (callback != null) {
                        callback.onAdLoaded();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (callback != null) {
                        callback.onSkippedVideo();
                    }
                }
            });
            // Logs download progress for the SDK: active, paused, finished and installed events
            // are logged, while idle and failed events are ignored.
            ad.setDownloadListener(new AdDownloadListener() {

                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long contentLength, long receivedBytes, String mimeType, String contentDisposition) {
                    Log.d("basecore_csj", "onDownloadActive==totalBytes=" + contentLength + ",currBytes=" + receivedBytes + ",fileName=" + mimeType + ",appName=" + contentDisposition);
                }

                @Override
                public void onDownloadPaused(long contentLength, long receivedBytes, String mimeType, String contentDisposition) {
                    Log.d("basecore_csj", "onDownloadPaused===totalBytes=" + contentLength + ",currBytes=" + receivedBytes + ",fileName=" + mimeType + ",appName=" + contentDisposition);
                }

                @Override
                public void onDownloadFailed(long contentLength, long receivedBytes, String mimeType, String contentDisposition) {
                }

                @Override
                public void onDownloadFinished(long contentLength, String mimeType, String contentDisposition) {
                    Log.d("basecore_csj", "onDownloadFinished==totalBytes=" + contentLength + ",fileName=" + mimeType + ",appName=" + contentDisposition);
                }

                @Override
                public void onInstalled(String mimeType, String contentDisposition) {
                    Log.d("basecore_csj", "onInstalled==,fileName=" + mimeType + ",appName=" + contentDisposition);
                }
            });
        }
    }

    /**
     * Download listener whose callbacks all do nothing; attached to reward ads and to
     * interaction-type-4 splash and express ads.
     */
    public static class NoOpDownloadListener implements AdDownloadListener {
        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long contentLength, long receivedBytes, String mimeType, String contentDisposition) {
        }

        @Override
        public void onDownloadPaused(long contentLength, long receivedBytes, String mimeType, String contentDisposition) {
        }

        @Override
        public void onDownloadFailed(long contentLength, long receivedBytes, String mimeType, String contentDisposition) {
        }

        @Override
        public void onDownloadFinished(long contentLength, String mimeType, String contentDisposition) {
        }

        @Override
        public void onInstalled(String mimeType, String contentDisposition) {
        }
    }

    /**
     * 开屏广告交互监听，跳过、倒计时结束或点击后关闭开屏。
     */
    public static class SplashAdListener implements SplashAd.Listener {
        /**
         * Called from dismiss when the SDK reports the splash skipped.
         */
        public CloseCallback dismissCallback = null;
        /**
         * Weak so that a pending splash listener does not keep the activity alive after it is
         * gone.
         */
        public WeakReference<Activity> activityRef;

        public SplashAdListener(Activity activity, CloseCallback dismissCallback) {
            activityRef = new WeakReference<>(activity);
            this.dismissCallback = dismissCallback;
        }

        @Override
        public void onAdShow2(SplashAd splashAd) {
            Log.d("basecore_csj", "loadSplashAd onAdShow");
        }

        @Override
        public void onAdClicked(SplashAd splashAd) {
            Log.d("basecore_csj", "loadSplashAd onAdClicked");
        }

        /**
         * skipType values 1, 2 and 3 only change the log message; every value, including any
         * other, leads to dismiss.
         */
        @Override
        public void onAdSkipped(SplashAd splashAd, int skipType) {
            String msg;
            if (skipType == 1) {
                msg = "loadSplashAd 开屏广告点击跳过 ";
                Log.d("basecore_csj", msg);
            } else if (skipType == 2) {
                msg = "loadSplashAd 开屏广告点击倒计时结束";
                Log.d("basecore_csj", msg);
            } else if (skipType == 3) {
                msg = "loadSplashAd 点击跳转";
                Log.d("basecore_csj", msg);
            }
            dismiss();
        }

        /**
         * Closes only while the activity is still reachable; once the weak reference has been
         * cleared, the close callback is not called.
         */
        public final void dismiss() {
            Activity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            dismissCallback.onClose();
        }
    }

    /**
     * Replaces the SDK skip control with the app's SplashSkipButton. The SDK button is hidden, the
     * custom one is shown and starts counting down, and either a click or the countdown's onFinish
     * closes the splash through dismissCallback.
     */
    public final void bindSplashSkipButton(
            final Activity activity,
            final SplashSkipButton skipButton,
            SplashAd splashAd,
            final CloseCallback dismissCallback
    ) {
        splashAd.hideSkipButton(); // 隐藏 SDK 内部跳过按钮

        skipButton.setVisibility(View.VISIBLE);
        skipButton.startCountdown();

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissCallback != null) {
                    dismissCallback.onClose();
                }
            }
        });

        skipButton.setCountdownListener(new SplashSkipButton.CountdownListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onFinish() {
                if (dismissCallback != null) {
                    dismissCallback.onClose();
                }
            }
        });
    }

    /**
     * Uses the context saved by loadSplash, so it depends on that call having run.
     */
    public final void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

}
