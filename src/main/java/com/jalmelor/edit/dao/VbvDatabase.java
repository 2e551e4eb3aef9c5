/*
 * Room database with the album table as its only entity, at schema version 1 and with no schema
 * export; AlbumDao is its one access point.
 */
package com.jalmelor.edit.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.jalmelor.edit.entitys.VbvAlbumEntity;

@Database(entities = {VbvAlbumEntity.class}, version = 1, exportSchema = false)
public abstract class VbvDatabase extends RoomDatabase {
    public abstract AlbumDao albumDao();
}
