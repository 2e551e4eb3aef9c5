package app.core;

import android.content.Context;

/**
 * The config of the app's assets file agconnect-services.json; an app without the file reads as
 * empty, so every lookup gives its fallback.
 */
public class ConfigStore extends StreamConfigReader {
    public ConfigStore(Context context, String packageName) {
        this(StreamConfigReader.open(context, "agconnect-services.json"), packageName);
    }

    private ConfigStore(java.io.InputStream in, String packageName) {
        super(in, packageName);
        ConfigUtils.closeQuietly(in);
    }
}
