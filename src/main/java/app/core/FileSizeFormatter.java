package app.core;

import android.content.Context;

import java.util.Locale;

import yqx.crame.shgy.R;

/**
 * File sizes for display, and the texts that tell what the storage permission is used for.
 */
public class FileSizeFormatter {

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

    /**
     * Why reading the photos and writing the compressed copy needs the storage permission.
     */
    public static String checkStorage(Context context) {
        return context.getString(R.string.vbp_permission_compress_detail);
    }

    /**
     * Why saving an edited image to the gallery needs the storage permission.
     */
    public static String getPermissionPrompt(Context context) {
        return context.getString(R.string.vbp_permission_save_detail);
    }
}
