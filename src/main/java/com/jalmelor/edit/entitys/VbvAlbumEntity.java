/*
 * Room stores each saved item as one row of the vbv_album table, reading and writing the fields
 * through these getters and setters.
 */
package com.jalmelor.edit.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One photo or video the camera saved: its file path, file name, type ("photo" or "video") and
 * creation time.
 */
@Entity(tableName = "vbv_album")
public class VbvAlbumEntity {
    /**
     * Leave it at 0 on a new row, and Room assigns the next id on insert. To learn the id
     * afterwards, use the value the insert returns or query the row again.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String path;
    private String name;
    private String type;
    private long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
