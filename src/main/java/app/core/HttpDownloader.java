package app.core;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/**
 * Opens the stream of an http(s), file, content, assets or drawable uri
 * (Universal-Image-Loader's BaseImageDownloader).
 */
public class HttpDownloader extends BaseImageDownloader implements ResultCallback {

    public HttpDownloader(Context context) {
        super(context);
    }
}
