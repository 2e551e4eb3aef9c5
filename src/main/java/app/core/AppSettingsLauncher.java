/*
 * Opens the system app-details settings screen for the given package.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsLauncher {
    public static void openAppSettings(Activity activity, String packageName) {
        Uri uri = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        // The outcome comes back to this activity's onActivityResult under request code 14.
        activity.startActivityForResult(intent, 14);
    }
}
