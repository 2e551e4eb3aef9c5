/*
 * Keeps one SharedPreferences instance for the process, opened lazily in device-protected storage,
 * and reads and writes strings through it.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static SharedPreferences sharedPrefs = null;

    public static String getString2(String key, String def, Context context) {
        return PrefsHelper.getPrefs(context).getString(key, def);
    }

    /**
     * Synchronized so concurrent first calls create one instance; only the first caller's context
     * is ever used.
     */
    public static synchronized SharedPreferences getPrefs(Context context) {
        if (sharedPrefs == null) {
            sharedPrefs = context.createDeviceProtectedStorageContext()
                    .getSharedPreferences("aegis", 0);
        }
        return sharedPrefs;
    }

    public static void putString2(String key, String value, Context context) {
        PrefsHelper.getPrefs(context).edit().putString(key, value).apply();
    }
}
