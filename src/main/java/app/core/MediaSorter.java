package app.core;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Collections;
import java.util.List;

public class MediaSorter {
    /**
     * Sorts in place. Each comparator puts b's value first, so larger values come earlier.
     */
    public static void sortMedia(List<LocalMedia> list) {
        Collections.sort(list, (a, b) -> compareMedia(a, b) );
    }
    
    public static void sortFolders(List<LocalMediaFolder> list) {
        Collections.sort(list, (a, b) -> compareFolders(a,b));
    }
    
    public static int compareMedia(LocalMedia a, LocalMedia b) {
        return Long.compare(b.OooOO0o(), a.OooOO0o());
    }
    
    public static int compareFolders(LocalMediaFolder a, LocalMediaFolder b) {
        // Folders without a name sort after named ones; two unnamed folders compare equal.
        // Collections.sort is stable, so such pairs keep their input order.
        if (a.OooO0OO() == null || b.OooO0OO() == null) {
            if (a.OooO0OO() == null && b.OooO0OO() == null) {
                return 0;
            }
            return a.OooO0OO() == null ? 1 : -1;
        }
        return Integer.compare(b.OooO0oO(), a.OooO0oO());
    }
}
