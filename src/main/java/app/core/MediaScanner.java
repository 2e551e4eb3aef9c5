/*
 * Asks the system media scanner to scan one path. The constructor connects at once, the connected
 * callback starts the scan, and completion disconnects and then calls the optional listener.
 */
package app.core;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 扫描媒体库以更新相册
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public ScanListener listener;
    public final MediaScannerConnection conn;
    public final String path;

    public MediaScanner(final Context context, final String path) {
        this.path = path;
        this.conn = new MediaScannerConnection(context.getApplicationContext(), this);
        conn.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // For a null or empty path no scan is requested, so the listener is not called.
        if (!TextUtils.isEmpty(path)) {
            conn.scanFile(path, null);//执行“扫一扫”
        }
    }

    @Override
    public void onScanCompleted(String arg0, Uri arg1) {
        conn.disconnect();//断开连接
        if (listener != null) {
            listener.onScanFinished();
        }
    }

    public interface ScanListener {
        void onScanFinished();
    }
}
