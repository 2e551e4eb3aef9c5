/*
 * A callback fired when a media item is picked inside a fragment, giving the item, the full list
 * and its position.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface MediaSelectListener {
    void onMediaSelected(Fragment fragment, LocalMedia media, ArrayList<LocalMedia> array, int position);


}
