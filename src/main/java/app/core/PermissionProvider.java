package app.core;

import android.app.Activity;
import android.content.Context;

/** Grant state of a permission, and whether asking for it would still show the system dialog. */
public class PermissionProvider {
    public boolean checkPermission(Context context, String permission) {
        return ActivityUtils.isGranted(context, permission);
    }

    /** True when it is denied and no rationale is due: the user said "don't ask again". */
    public boolean shouldRequestPermission(Activity activity, String permission) {
        return !ActivityUtils.isGranted(activity, permission) && !ActivityUtils.shouldShowRationale(activity, permission);
    }
}
