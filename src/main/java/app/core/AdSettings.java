package app.core;

/**
 * Holds the ad config this process has received and the app's version code.
 * Without a config, getConfig() gives one with every switch off.
 */
public class AdSettings {

    public static volatile AdSettings instance;

    public static AdSettings getInstance() {
        if (instance == null) {
            synchronized (AdSettings.class) {
                if (instance == null) {
                    instance = new AdSettings();
                }
            }
        }
        return instance;
    }

    public int appCode;
    public AdConfig config;
    public final AdConfig defaultConfig = new AdConfig();

    public void setAppCode(int appCode) {
        this.appCode = appCode;
    }

    /** The received config, or null. */
    public AdConfig loadConfig() {
        return config;
    }

    public AdConfig getConfig() {
        return config != null ? config : defaultConfig;
    }

    public boolean isAdDisabled() {
        return getConfig().getAdSwitch() == 0;
    }

    /** This version is the one under review. */
    public boolean isUnderReview() {
        int reviewCode = getConfig().reviewCode;
        return reviewCode != 0 && reviewCode == appCode;
    }
}
