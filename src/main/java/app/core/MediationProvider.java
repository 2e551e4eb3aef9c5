package app.core;

import java.util.Map;

/**
 * The mediation layer's settings (MediationManager.getMediation()).
 */
public interface MediationProvider {
    void updatePrivacyConfig(AdSdkOptions options);

    void updateLocalExtra(Map<String, Object> extra);
}
