package app.core;

import android.database.Cursor;
import android.database.SQLException;

/**
 * Callers pair beginTransaction with endTransaction and call setTransactionSuccessful before
 * ending when the work should be kept.
 */
public interface DatabaseAccess {

    /**
     * Begins a transaction.
     */
    void beginTransaction();

    /**
     * Ends the current transaction.
     */
    void endTransaction();

    /**
     * Runs the provided SQL and returns a cursor over the result set.
     *
     * @param sql The SQL query.
     * @param selectionArgs The arguments to substitute into the query.
     * @return A cursor over the result set.
     */
    Cursor rawQuery(String sql, String[] selectionArgs);

    /**
     * Marks the current transaction as successful.
     */
    void setTransactionSuccessful();

    /**
     * Returns true if the database lock is held by the current thread.
     *
     * @return {@code true} if the database lock is held by the current thread
     */
    boolean isDbLockedByCurrentThread();

    /**
     * Returns the underlying database object.
     */
    Object getRawDatabase();

    /**
     * Returns a statement.
     *
     * @param sql The SQL statement to compile.
     * @return A statement.
     */
    Statement compileStatement(String sql);

    /**
     * android.database.SQLException is unchecked, so callers are not forced to catch it.
     */
    void execSQL(String sql) throws SQLException;
}
