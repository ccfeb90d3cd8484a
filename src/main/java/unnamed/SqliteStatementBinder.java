/*
 * Adapts a SQLiteProgram to the StatementBindings interface by forwarding each bind and close call
 * unchanged to the wrapped statement.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteStatementBinder implements StatementBindings {
    public final SQLiteProgram statement;

    public SqliteStatementBinder(SQLiteProgram statement) {
        this.statement = statement;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.statement.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(double value, int index) {
        this.statement.bindDouble(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.statement.bindNull(index);
    }

    @Override
    public final void bindString(int index, String value) {
        // A null string fails here with NullPointerException before binding; nulls must go through
        // bindNull.
        value.getClass();
        this.statement.bindString(index, value);
    }

    @Override
    public final void close() {
        this.statement.close();
    }

    @Override
    public final void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }
}
