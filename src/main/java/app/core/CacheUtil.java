package app.core;

import android.content.Context;

import java.io.File;

/**
 * The app's cache: the size of its cache folders (internal and external) as a label, and their
 * clearing.
 */
public class CacheUtil {

    /**
     * @return the bytes under both cache folders, as FileSizeFormatter writes them ("0B", "1.5KB", "3.5MB")
     */
    public static String getCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return FileSizeFormatter.format(size);
    }

    /**
     * Deletes everything inside both cache folders (the folders themselves stay).
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
