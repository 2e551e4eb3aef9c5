package app.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.models.ad.AdListener;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.selverio.sticker.mime.image.SImageListActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds a photo pick: the app's image list (SImageListActivity) opens for at most maxCount
 * images, and the listener hears the picked files as Photos with their pixel size and length.
 * That list loads its own thumbnails and has no camera tile or ads, so the image loader, the
 * editor and result flags and the ad listener change nothing.
 */
public class PhotoPicker {
    private final FragmentActivity activity;
    private int maxCount = 1;

    private PhotoPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PhotoPicker create(FragmentActivity activity, boolean openingPhotoEditor, ImageLoader imageLoader) {
        return new PhotoPicker(activity);
    }

    public static void setAdListener(AdListener listener) {
    }

    public PhotoPicker setFlag(boolean flag) {
        return this;
    }

    public PhotoPicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * Opens the list; a confirmed choice goes to onResult, leaving the list to onCancel.
     */
    public void setSelectListener(PhotoSelectListener listener) {
        Intent intent = new Intent(activity, SImageListActivity.class).putExtra("max", maxCount);
        HolderFragmentProvider.getHolder(activity).startForResult(intent, result -> {
            ArrayList<String> paths = result.getData() == null ? null
                    : result.getData().getStringArrayListExtra("image");
            if (result.getResultCode() != Activity.RESULT_OK || paths == null || paths.isEmpty()) {
                listener.onCancel();
                return;
            }
            ArrayList<Photo> photos = new ArrayList<>();
            for (String path : paths) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                photos.add(new Photo(path, options.outWidth, options.outHeight, new File(path).length()));
            }
            listener.onResult(photos, false);
        });
    }
}
