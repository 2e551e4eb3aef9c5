package app.core;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The media chosen in one picker session; TaskStack keeps one per open picker and destroys it when
 * the picker closes.
 */
public class SelectionManager {
    private final List<LocalMedia> selectedList = new ArrayList<>();

    public List<LocalMedia> getSelectedList() {
        return selectedList;
    }

    public int getSelectedCount() {
        return selectedList.size();
    }

    /** Drops the selection. */
    public void destroy() {
        selectedList.clear();
    }
}
