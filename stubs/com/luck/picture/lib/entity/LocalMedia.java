/*
 * Stand-in for com.luck.picture.lib.entity.LocalMedia of the PictureSelector photo picker (no
 * registry serves it): one picked or listed media item, with the members app.core calls.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String parentFolderName;
    private final long sortValue;

    /** sortValue is what OooOO0o() gives: MediaSorter puts the largest first. */
    public LocalMedia(String parentFolderName, long sortValue) {
        this.parentFolderName = parentFolderName;
        this.sortValue = sortValue;
    }

    public long OooOO0o() {
        return sortValue;
    }

    public String getParentFolderName() {
        return parentFolderName;
    }
}
