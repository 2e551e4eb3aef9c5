package app.core;

import android.content.Context;

import java.util.Locale;

import yqx.crame.shgy.R;

/**
 * File sizes for display, and the texts of the storage-permission prompt.
 */
public class FileSizeFormatter {

    /**
     * The detail shown under the prompt of the editors' save: what storage is used for.
     */
    public static String getPromptOption(Context context) {
        return context.getString(R.string.vbp_storage_detail, context.getString(R.string.app_name));
    }

    /**
     * The same detail, under the name the filter screen's save calls.
     */
    public static String getPermissionPrompt(Context context) {
        return getPromptOption(context);
    }

    /**
     * The same detail, under the name the compression screens' picker calls.
     */
    public static String checkStorage(Context context) {
        return getPromptOption(context);
    }

    /**
     * The same detail, under the name the template screen's picker and save call.
     */
    public static String getStorageSize(Context context) {
        return getPromptOption(context);
    }

    /**
     * The same detail, under the name the sticker screens' save calls.
     */
    public static String promptSetting(Context context) {
        return getPromptOption(context);
    }

    /**
     * The same detail, under the name the text/sticker/filter editor's save calls.
     */
    public static String format(Context context) {
        return getPromptOption(context);
    }

    /**
     * Bytes as B, KB or MB (1024 steps), with up to two decimals: 1536 gives "1.5KB".
     */
    public static String format(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return trim(size / 1024.0) + "KB";
        }
        return trim(size / (1024.0 * 1024.0)) + "MB";
    }

    private static String trim(double value) {
        String text = String.format(Locale.US, "%.2f", value);
        return text.replaceAll("\\.?0+$", "");
    }

    /** The app's name, as the storage prompt shows it. */
    public static String getAppName(Context context) {
        return context.getString(R.string.app_name);
    }

    /** The app's package, the prefix of its file provider's authority. */
    public static String getAppPackage(Context context) {
        return context.getPackageName();
    }
}
