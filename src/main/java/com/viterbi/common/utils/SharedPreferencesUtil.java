package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one preferences file, among them whether the user agreed to the privacy
 * terms.
 */
public class SharedPreferencesUtil {
    private static final String FILE = "vtb_settings";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getArgeePrivacy(Context context) {
        return getBoolean(context, KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        putBoolean(context, KEY_AGREE_PRIVACY, agree);
    }
}
