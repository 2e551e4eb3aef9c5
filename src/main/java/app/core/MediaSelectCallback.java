/*
 * Reports position changes and decides whether a media item may be selected.
 */
package app.core;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaSelectCallback {

    void onPositionChanged(int position);
    boolean canSelect(Context context,LocalMedia selectedMedia);

}
