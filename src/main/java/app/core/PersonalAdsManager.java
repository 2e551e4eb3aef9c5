/*
 * Lazily created singleton that reads the stored consent for personalised ads from shared
 * preferences on every call.
 */
package app.core;

import android.content.Context;

/**
 * Whether personalised ads are allowed: the stored consent (default yes).
 */
public class PersonalAdsManager {

    public static volatile PersonalAdsManager instance;

    public static PersonalAdsManager getInstance() {
        if (instance == null) {
            synchronized (PersonalAdsManager.class) {
                if (instance == null) {
                    instance = new PersonalAdsManager();
                }
            }
        }
        return instance;
    }

    public boolean isAllowLocation() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            // With no context there are no stored preferences to read, so the answer is false
            // rather than the stored default.
            return false;
        }
        return context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(PrefKeys.KEY_AGREED, true);
    }
}
