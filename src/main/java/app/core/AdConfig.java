package app.core;

/**
 * 广告配置：平台、各平台的广告位、广告开关与各广告位的远程配置。
 * platform 1 = 穿山甲 (csjOptions), 3 = 快手 (ksOptions); a switch of 0 means off.
 */
public class AdConfig {

    /** showTimedAd key of the "mine" tab (AdPosition holds the other tabs' keys). */
    public static int mineAdId = 4;

    public int platform = 0;
    public RequestOptions csjOptions;
    public RequestOptions ksOptions;
    public int adSwitch = 0;
    public int splashSwitch = 0;
    public int chapinInterval = 0;
    /** Version code under review (0 = none). */
    public int reviewCode = 0;
    public int mcod = 0;
    public RemoteConfig remoteConfig = new RemoteConfig();

    public int getPlatform() {
        return platform;
    }

    public RequestOptions getCsjOptions() {
        return csjOptions;
    }

    public RequestOptions getKsOptions() {
        return ksOptions;
    }

    public int getAdSwitch() {
        return adSwitch;
    }

    public int getSplashSwitch() {
        return splashSwitch;
    }

    public int getChapinInterval() {
        return chapinInterval;
    }

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }
}
