/*
 * Lazily creates one shared instance and answers each query from AdSettings at the time of the
 * call.
 */
package app.core;

/**
 * Review state and switches of the current config, as the CSJ provider asks for them.
 */
public class AdStateManager {

    public static volatile AdStateManager instance;

    public static AdStateManager getInstance() {
        if (instance == null) {
            synchronized (AdStateManager.class) {
                if (instance == null) {
                    instance = new AdStateManager();
                }
            }
        }
        return instance;
    }

    public boolean isReviewing() {
        // True only when the config's review code is nonzero and equals the app code, for example
        // 12 and 12.
        return AdSettings.getInstance().isUnderReview();
    }

    public AdSwitch getAdSwitch() {
        AdConfig config = AdSettings.getInstance().loadConfig();
        // Gives null when no config has been received yet, whereas isMcod falls back to the
        // default config.
        return config == null ? null : new AdSwitch(config.getAdSwitch(), config.getSplashSwitch());
    }

    public boolean isMcod() {
        // The default config's mcod is 0, so this is false until a received config sets it to 1.
        return AdSettings.getInstance().getConfig().mcod == 1;
    }
}
