package app.core;

import java.util.Map;

/**
 * What the app lets the ad SDK do (AppConfig2's logger / privacy config).
 */
public interface AdSdkOptions extends DataRemovalConfig {
    boolean isUseTextureView();

    boolean isPersonalizedAdEnabled();

    String getUuid();

    boolean isSupportMultiProcess();

    boolean isAutoRelease();

    Map<String, Object> getExtraData();
}
