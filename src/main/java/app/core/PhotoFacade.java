/*
 * Static entry points that forward photo picking, sharing, media scanning and bitmap recycling to
 * PhotoPicker, ViewBitmapUtil and MediaScanUtil, holding no state of their own.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.models.ad.AdListener;

import java.io.File;

public class PhotoFacade {

    /**
     * Creates the picker through PhotoPicker.create and applies setResultImmediately through
     * setFlag on the returned picker.
     */
    public static PhotoPicker createPicker(FragmentActivity activity, boolean openingPhotoEditor, boolean setResultImmediately, @NonNull ImageLoader imageLoader) {
        return PhotoPicker
                .create(activity, openingPhotoEditor, imageLoader)
                .setFlag(setResultImmediately);
    }

    public static void shareImage(Activity activity, String packageName, String className, Bitmap bitmap, boolean addWatermark, ShareCallback callback) {
        ViewBitmapUtil.share(activity, packageName, className, bitmap, addWatermark, callback);
    }

    /**
     * Only forwards the files to MediaScanUtil.scanFiles.
     */
    public static void deleteFiles(Context context, File... files) {
        MediaScanUtil.scanFiles(context, files);
    }

    public static void recycleBitmap(Bitmap bitmap) {
        ViewBitmapUtil.recycle(bitmap);
    }

    public static void recycleBitmaps(Bitmap... bitmaps) {
        ViewBitmapUtil.recycleAll(bitmaps);
    }

    public static void setAdListener(AdListener listener) {
        PhotoPicker.setAdListener(listener);
    }

}
