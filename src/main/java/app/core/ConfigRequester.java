package app.core;

import android.util.Log;

/**
 * Asks for the ad config. There is no config server here: the answer is the config this process
 * already holds (AdSettings), or a failure when it holds none.
 */
public class ConfigRequester {

    public static volatile ConfigRequester instance;

    public static ConfigRequester getInstance() {
        if (instance == null) {
            synchronized (ConfigRequester.class) {
                if (instance == null) {
                    instance = new ConfigRequester();
                }
            }
        }
        return instance;
    }

    public interface Listener {
        void onResponse(AdConfig config);

        void onRequestFailed();
    }

    /** Returns false when there is nothing to ask with, else answers the listener. */
    public boolean request(String key, Listener listener) {
        if (key == null || listener == null) {
            return false;
        }
        AdConfig config = AdSettings.getInstance().loadConfig();
        Log.d("basecore", "request config " + key + (config == null ? ": none" : ""));
        if (config == null) {
            listener.onRequestFailed();
        } else {
            listener.onResponse(config);
        }
        return true;
    }
}
