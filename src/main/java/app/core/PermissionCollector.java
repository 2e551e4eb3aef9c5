package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

/** Settings pages for permissions: the app's details page, or a special permission's own page. */
public final class PermissionCollector {
    private PermissionCollector() {
    }

    public static Intent defaultIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }

    public static Intent createIntent(Context context) {
        return defaultIntent(context);
    }

    /**
     * One special permission opens its own page, with the details page chained as the fallback
     * (IntentLauncher); anything else opens the details page.
     */
    public static Intent intentFor(Context context, List<String> permissions) {
        if (permissions.size() == 1) {
            String action = null;
            switch (permissions.get(0)) {
                case "android.permission.SYSTEM_ALERT_WINDOW": action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION; break;
                case "android.permission.WRITE_SETTINGS": action = Settings.ACTION_MANAGE_WRITE_SETTINGS; break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE": action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION; break;
                default: break;
            }
            if (action != null) {
                Intent intent = new Intent(action, Uri.parse("package:" + context.getPackageName()));
                return IntentLauncher.attachSubIntent(intent, defaultIntent(context));
            }
        }
        return defaultIntent(context);
    }
}
