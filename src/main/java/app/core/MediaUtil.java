/*
 * Reads a media file's duration with MediaMetadataRetriever and turns millisecond durations into
 * elapsed-time text.
 */
package app.core;

import android.media.MediaMetadataRetriever;
import android.text.format.DateUtils;

public class MediaUtil {

    /**
     * 格式化视频时长
     */
    public static String formatDuration(long duration) {
        long time = duration / 1000;
        // Durations under one second show as one second: 500 ms becomes 0, then 1, formatted as
        // "00:01".
        if (time == 0) {
            time += 1;
        }
        return DateUtils.formatElapsedTime(time);
    }


    public static long extractDuration(String path) {
        MediaMetadataRetriever retriever = null;
        long duration = 0L;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            // A bad path, or missing metadata that makes parseLong fail, leaves the result at 0.
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception ignored) {
        } finally {
            if (null != retriever) {
                try { retriever.release(); } catch (java.io.IOException ignored) { } // release() throws IOException from API 33
            }
        }
        return duration;
    }

}
