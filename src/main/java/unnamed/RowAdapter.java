package unnamed;

import android.database.Cursor;

/** Reads the current row of a cursor through its mapper. */
public final class RowAdapter implements Callback2 {
    public final ColumnMapper mapper;

    public RowAdapter(ColumnMapper mapper, int kind) {
        this.mapper = mapper;
    }

    @Override
    public Object invoke(Object cursor) {
        Cursor c = (Cursor) cursor;
        return mapper.invoke(c.getString(0), c.getString(1));
    }
}
