/*
 * Adapts a SQLCipher SQLiteDatabase to the DatabaseAccess interface by forwarding each call to it
 * unchanged. compileStatement additionally wraps the compiled statement in SqlStatement, and
 * getRawDatabase hands out the underlying database object.
 */
package app.core;

import android.database.Cursor;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

public class SqlDatabaseWrapper implements DatabaseAccess {

    public final SQLiteDatabase database;

    public SqlDatabaseWrapper(final SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public Cursor rawQuery(final String sql, final String[] selectionArgs) {
        return this.database.rawQuery(sql, selectionArgs);
    }

    @Override
    public Statement compileStatement(final String sql) {
        return new SqlStatement(this.database.compileStatement(sql));
    }

    @Override
    public Object getRawDatabase() {
        return this.database;
    }

    /**
     * Transactions follow the Android pattern: beginTransaction, work, setTransactionSuccessful,
     * then endTransaction, which commits only if the success mark was set and otherwise rolls
     * back.
     */
    @Override
    public void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override
    public void endTransaction() {
        this.database.endTransaction();
    }

    @Override
    public void execSQL(final String sql) throws SQLException {
        this.database.execSQL(sql);
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return this.database.isDbLockedByCurrentThread();
    }

    @Override
    public void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }
}
