package unnamed;

import android.database.sqlite.SQLiteProgram;

/** Binds one string as the first parameter of a statement. */
public final class StringBinder implements Callback2 {
    public final String value;

    public StringBinder(String value, int kind) {
        this.value = value;
    }

    @Override
    public Object invoke(Object statement) {
        ((SQLiteProgram) statement).bindString(1, value);
        return kotlin.Unit.INSTANCE;
    }
}
