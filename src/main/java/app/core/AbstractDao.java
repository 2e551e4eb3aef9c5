package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * One table: its name and columns, and how a cursor row becomes an entity.
 */
public abstract class AbstractDao<T, K> extends o00oO0o<T, K> {
    public final String tablename;
    public final ColumnProperty[] properties;

    public AbstractDao(String tablename, ColumnProperty... properties) {
        this.tablename = tablename;
        this.properties = properties;
    }

    /**
     * Reads the entity from the row the cursor stands on.
     */
    public abstract T readEntity(Cursor cursor);

    @Override
    public ColumnProperty[] getProperties() {
        return properties;
    }

    public List<T> loadAllAndCloseCursor(Cursor cursor) {
        try {
            List<T> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(readEntity(cursor));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * Null for no row; more than one row is an error.
     */
    public T loadUniqueAndCloseCursor(Cursor cursor) {
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            if (cursor.getCount() != 1) {
                throw new DaoException("Expected unique result, but count was " + cursor.getCount());
            }
            return readEntity(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    public String toString() {
        return tablename;
    }
}
