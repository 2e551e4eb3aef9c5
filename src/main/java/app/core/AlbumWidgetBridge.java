package app.core;

import com.luck.picture.lib.entity.LocalMediaFolder;

/**
 * Told which folder of AlbumFolderWindow's list was tapped.
 */
public interface AlbumWidgetBridge {
    void onItemClick(int position, LocalMediaFolder folder);
}
