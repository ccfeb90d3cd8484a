package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Binds one parameter of a query into the compiled program, at its index (SQL counts from 1):
 * kind 0 a string, kind 1 a long; null binds NULL.
 */
public final class ParamBinder implements Callback2 {
    public final int index;
    public final int kind;
    public final Object value;

    public ParamBinder(int index, int kind, Object value) {
        this.index = index;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object statement) {
        SupportSQLiteProgram program = (SupportSQLiteProgram) statement;
        if (value == null) {
            program.bindNull(index + 1);
        } else if (kind == 0) {
            program.bindString(index + 1, (String) value);
        } else {
            program.bindLong(index + 1, (Long) value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
