package app.core;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Hears the photos picked through PhotoPicker, or that the picker was left without a choice.
 */
public interface PhotoSelectListener {
    void onResult(ArrayList<Photo> photos, boolean isOriginal);

    void onCancel();
}
