/*
 * Stand-in for com.luck.picture.lib.entity.LocalMediaFolder of the PictureSelector photo picker (no
 * registry serves it): one folder of the album list, with the members app.core calls.
 */
package com.luck.picture.lib.entity;

import java.util.List;

public class LocalMediaFolder {
    private final long bucketId;
    private final String folderName;
    private final int folderTotalNum;
    private final List<LocalMedia> data;
    private boolean selectTag;

    /** data is the media loaded so far (null before any is); folderTotalNum counts the whole folder. */
    public LocalMediaFolder(long bucketId, String folderName, int folderTotalNum, List<LocalMedia> data) {
        this.bucketId = bucketId;
        this.folderName = folderName;
        this.folderTotalNum = folderTotalNum;
        this.data = data;
    }

    /** The loaded media, or null. */
    public List<LocalMedia> OooO0OO() {
        return data;
    }

    /** How many media are loaded (MediaSorter asks only a folder whose data is not null). */
    public int OooO0oO() {
        return data.size();
    }

    public long getBucketId() {
        return bucketId;
    }

    public String getFolderName() {
        return folderName;
    }

    public int getFolderTotalNum() {
        return folderTotalNum;
    }

    public boolean isSelectTag() {
        return selectTag;
    }

    public void setSelectTag(boolean selectTag) {
        this.selectTag = selectTag;
    }
}
