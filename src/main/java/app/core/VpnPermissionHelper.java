/*
 * Handles the VPN binding permission by asking whether the VPN service is already prepared, and
 * builds the intent for granting it, falling back to a default settings intent. Any other
 * permission passes hasPermission and gets a generic settings intent.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.annotation.NonNull;

import java.util.Collections;

public class VpnPermissionHelper implements PermissionHelper {
    public static Intent buildVpnIntent(@NonNull Context context) {
        // VpnService.prepare returns null once the app is already authorised, otherwise the
        // consent intent.
        Intent intent = VpnService.prepare(context);
        // Fall back to the default settings screen when the VPN intent can't be resolved
        if (!ActivityUtils.canResolve(context, intent)) {
            intent = PermissionCollector.defaultIntent(context);
        }
        return intent;
    }

    public static Intent buildDefaultIntent(@NonNull Context context) {
        return PermissionCollector.defaultIntent(context);
    }

    public static boolean isVpnPrepared(@NonNull Context context) {
        // Null from prepare means no user consent is outstanding.
        return VpnService.prepare(context) == null;
    }

    @Override
    public boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        if (ActivityUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")) {
            return VpnPermissionHelper.isVpnPrepared(context);
        }
        return true;
    }

    @Override
    public boolean hasActivityPermission(@NonNull Activity activity, @NonNull String permission) {
        if (ActivityUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")) {
            return false;
        }
        return false;
    }

    @Override
    public boolean shouldShowRationale(@NonNull Context context, @NonNull String permission, boolean shouldRequest) {
        // Special permissions, and those whose required version exceeds the device SDK level, are
        // answered by the current grant state instead of the caller's flag.
        if (PermissionUtils2.isSpecial(permission)) {
            return this.hasPermission(context, permission);
        }
        if (PermissionVersions.versionOf(permission) > VersionUtils.getSdkVersion()) {
            return this.hasPermission(context, permission);
        }
        return shouldRequest;
    }

    @Override
    public Intent getSettingsIntent(@NonNull Context context, @NonNull String permission) {
        if (ActivityUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")) {
            return VpnPermissionHelper.buildVpnIntent(context);
        }
        // Other permissions get a settings intent built from a one-item list.
        return PermissionCollector.intentFor(context, Collections.singletonList(permission));
    }
}
