package com.jalmelor.edit.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.jalmelor.edit.entitys.VbvAlbumEntity;

import java.util.List;

/**
 * The camera album table.
 */
@Dao
public interface AlbumDao {
    @Insert
    void insert(VbvAlbumEntity entity);

    @Delete
    void delete(VbvAlbumEntity entity);

    /**
     * The records of one type ("photo" or "video"), oldest first.
     */
    @Query("SELECT * FROM vbv_album WHERE type = :type ORDER BY id")
    List<VbvAlbumEntity> queryByType(String type);
}
