/*
 * Room DAO that inserts one or more VbvAlbumEntity rows, replacing any existing row whose key
 * conflicts.
 */
package app.core;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.jalmelor.edit.entitys.VbvAlbumEntity;

@Dao
public interface VideoRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VbvAlbumEntity... cutPlan);
}
