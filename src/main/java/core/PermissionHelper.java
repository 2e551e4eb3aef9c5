package core;

import android.content.Context;

import yqx.crame.shgy.R;

/**
 * Texts of the storage-permission prompt.
 */
public class PermissionHelper {

    /**
     * What the storage permission is used for, shown in the prompt before the system request.
     */
    public static String getPermissionFlag(Context context) {
        return context.getString(R.string.s_permission_storage_detail);
    }
}
