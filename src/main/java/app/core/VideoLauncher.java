package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class VideoLauncher {


    public static void openVideo(Context context, String sourcePath) {
        // 构建 Intent 打开视频
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = null;
        boolean isUri = false;
        if (MimeTypes.isContentUri(sourcePath) || MimeTypes.isHttpUrl(sourcePath)) {
            isUri = true;
        }
        // A local path becomes a FileProvider Uri when isAndroidQ() or isAndroidN() is true;
        // otherwise a local path becomes a file Uri.
        if (SdkVersion.isAndroidQ()) {
            if (isUri) {
                uri = Uri.parse(sourcePath);
            } else {
                File file = new File(sourcePath);
                // The authority is the package name plus ".luckProvider"; FileProvider throws
                // IllegalArgumentException if no matching provider is declared or the file lies
                // outside its configured paths.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", file);
            }
        } else if (SdkVersion.isAndroidN()) {
            if (isUri) {
                uri = Uri.parse(sourcePath);
            } else {
                File file = new File(sourcePath);
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", file);
            }
        } else {
            if (isUri) {
                uri = Uri.parse(sourcePath);
            } else {
                File file = new File(sourcePath);
                uri = Uri.fromFile(file);
            }
        }


        // 设置意图的数据和类型为视频
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving player read a FileProvider content Uri, which it could not open
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "video/*");

        // 启动播放器
        context.startActivity(intent);


    }


}
