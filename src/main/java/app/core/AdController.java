/*
 * Contract for driving ads from an Activity: formats drawn inside the page take a FrameLayout
 * container, and full-screen video formats report through listener interfaces. Loading and closing
 * the splash ad report through LoadCallback and CloseCallback.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * 广告控制器接口
 * 定义所有支持的广告操作行为
 */
public interface AdController {
	
	/** 初始化广告 SDK */
	void initialize(Context context, boolean isDebug);
	
	/** 广告初始化加载 */
	void loadSplash(Context context, Boolean allowLocation, RequestOptions requestOptions, LoadCallback callback);
	
	/** 显示开屏广告 */
	void showSplash(Activity activity, FrameLayout container, CloseCallback callback);
	
	/** 显示Banner广告 */
	void showBanner(Activity activity, FrameLayout container);
	
	/** 显示模板广告 */
	void showExpress(Activity activity, FrameLayout container);
    
    /** 显示插屏广告 */
    void showInterstitial(Activity activity, VideoAdListener listener);
    
    /** 显示激励视频广告 */
    void showRewardVideo(Activity activity, RewardAdListener listener);
    
    /** 销毁当前广告 */
    void destroy(Activity activity);
    
    /** 插屏广告监听接口 */
    interface VideoAdListener {
        void onAdClose();
        void onAdLoaded();
        void onAdFailed();
        void onAdShow();
        void onVideoComplete();
        void onSkippedVideo();
    }
    
    /** 激励视频广告监听接口 */
    interface RewardAdListener {
        /**
         * Has the same lifecycle callbacks as VideoAdListener plus onReward. The two interfaces
         * are separate types, so one implementation serves both only if it implements each.
         */
        void onAdClose();
        void onAdLoaded();
        void onAdFailed();
        void onAdShow();
        void onVideoComplete();
        void onSkippedVideo();
        void onReward(boolean verify, int amount, String name, int code, String info);
    }
    
    /** 广告加载监听接口 */
    interface LoadCallback {
        void onSuccess();
        /**
         * A failure carries only a message string.
         */
        void onError(String errorMessage);
    }
    
    /** 广告关闭监听接口 */
    interface CloseCallback {
        void onClose();
    }
}
