/*
 * Wraps a SQLCipher compiled statement so that it can be passed as a Statement.
 */
package app.core;

import net.sqlcipher.database.SQLiteStatement;

/**
 * Statement over a SQLCipher statement.
 */
public class SqlStatement implements Statement {

    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }
}
