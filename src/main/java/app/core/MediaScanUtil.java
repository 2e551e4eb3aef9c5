package app.core;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

public class MediaScanUtil {

    /**
     * Media 扫描文件（夹）集合
     *
     * @param context Context
     * @param files   文件（夹）集合
     */
    public static void scanFiles(Context context, File... files) {
        // Each file is scanned by its absolute path, with one scanFile call per file.
        for (File file : files) {
            scanPaths(context, file.getAbsolutePath());
        }
    }

    /**
     * Media 扫描文件（夹）集合
     *
     * @param context  Context
     * @param filePath 文件全路径集合
     */
    public static void scanPaths(Context context, String... filePath) {
        // Null MIME types let the scanner infer each type from the file extension; no completion
        // callback is registered.
        MediaScannerConnection.scanFile(context.getApplicationContext(), filePath, null, null);
    }
}
