package unnamed;

import android.database.Cursor;

/** The rows of a query as its mapper reads them. */
public final class CursorReader {
    public final Cursor cursor;

    public CursorReader(Cursor cursor) {
        this.cursor = cursor;
    }
}
