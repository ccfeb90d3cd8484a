/*
 * Read-only SQL statement that keeps its text and one binder slot per parameter, and runs queries
 * through a SqlDatabase. bindString and bindLong store a ParamBinder in a slot. When bind is
 * called with a SupportSQLiteProgram, each slot's binder is invoked on it in slot order.
 * executeMapped runs the query and passes a CursorReader over the cursor to the mapper. execute is
 * unsupported, and close does nothing.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteProgram;

import kotlin.io.CloseableKt;

import java.util.ArrayList;

public final class SqlQuery implements BindableQuery, SqlStatement {

    public final SqlDatabase statement;

    public final String sql;

    public final ArrayList parameters;

    public SqlQuery(String sql, SqlDatabase statement, int parameters) {
        statement.getClass();
        this.sql = sql;
        this.statement = statement;
        // Slots are pre-filled with null so that set(index, …) works for every index below the
        // count. Without this, set would throw on the empty list.
        ArrayList arraylist = new ArrayList(parameters);
        for (int i = 0; i < parameters; i++) {
            arraylist.add(null);
        }
        this.parameters = arraylist;
    }

    @Override
    public final void bindString(int index, String value) {
        // Strings get type tag 0 and longs tag 1. The index is kept both as the slot and inside
        // the binder.
        ParamBinder bindable = new ParamBinder(index, 0, value);
        parameters.set(index, bindable);
    }

    @Override
    public final Object executeMapped(Callback2 np) {
        Cursor cursor = this.statement.query(this);
        Object result;
        try {
            // The mapper's outcome is unwrapped to its value before the cursor is closed.
            result = ((ExecutionResult) (ExecutionOutcome) np.invoke(new CursorReader(cursor))).value;
        } catch (Throwable throwable) {
            // closeFinally closes the cursor but still rethrows the original failure, so the
            // cursor is released on both paths.
            CloseableKt.closeFinally(cursor, throwable);
            throw throwable;
        }
        cursor.close();
        return result;
    }

    @Override
    public final void bindLong(int index, Long value) {
        ParamBinder bindable = new ParamBinder(index, 1, value);
        parameters.set(index, bindable);
    }

    @Override
    public final void close() {
    }

    @Override
    public final long execute() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String sqlText() {
        return sql;
    }

    @Override
    public final void bind(SupportSQLiteProgram statement) {
        ArrayList list = parameters;
        int count = list.size();
        int i = 0;
        while (i < count) {
            Object parameter = list.get(i);
            i++;
            Callback2 bindable = (Callback2) parameter;
            // getClass throws NullPointerException for a slot that was never bound, so every
            // parameter must be bound before the query runs.
            bindable.getClass();
            bindable.invoke(statement);
        }
    }

    @Override
    public final String toString() {
        return sql;
    }
}
