/*
 * Thin adapter that hands a Cursor to its DAO and returns either all loaded entities as a list or
 * one unique entity.
 */
package app.core;

import android.database.Cursor;

import java.util.List;

public final class EntityLoader<T> {
    public final AbstractDao<T, ?> dao;

    public EntityLoader(AbstractDao<T, ?> dao) {
        this.dao = dao;
    }

    public List<T> loadAll(Cursor cursor) {
        return dao.loadAllAndCloseCursor(cursor);
    }

    public T loadUnique(Cursor cursor) {
        return dao.loadUniqueAndCloseCursor(cursor);
    }
}
