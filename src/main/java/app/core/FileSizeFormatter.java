package app.core;

import android.content.Context;

import yqx.crame.shgy.R;

/**
 * Texts of the storage-permission prompt.
 */
public class FileSizeFormatter {

    /**
     * The detail shown under the prompt of the editors' save: what storage is used for.
     */
    public static String getPromptOption(Context context) {
        return context.getString(R.string.vbp_storage_detail, context.getString(R.string.app_name));
    }
}
