/*
 * Carries a received config and its ConfigCallback onto the main thread, where run passes the
 * config to AdManager.startSdkFromConfig together with the manager, context, init flag and caller
 * callback saved in that ConfigCallback.
 */
package app.core;

public class ConfigRunnable implements Runnable{
    public final ConfigCallback configCallback;
    public final AdConfig config;

    public ConfigRunnable(ConfigCallback configCallback, AdConfig config) {
        this.configCallback = configCallback;
        this.config = config;
    }

    @Override
    public void run() {
        AdManager.startSdkFromConfig(
                configCallback.adManager,
                configCallback.context,
                configCallback.enabled,
                this.config,
                configCallback.callback
        );
    }
}
