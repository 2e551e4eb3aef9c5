package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * 图片加载接口
 */
public interface ImageLoader {

    /**
     * 加载普通图片
     *
     * @param context context
     * @param uri     uri
     * @param iv      iv
     */
    void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView iv);

    /**
     * 加载gif
     *
     * @param context context
     * @param uri     uri
     * @param iv      iv
     */
    void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView iv);

    /**
     * 以静态图片加载gif
     *
     * @param context context
     * @param uri     uri
     * @param iv      iv
     */
    void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView iv);

    /**
     * 获取缓存 bitmap
     *
     * @param context context
     * @param uri     uri
     * @return Bitmap
     */
    Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception;

}
