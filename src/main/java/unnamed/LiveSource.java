package unnamed;

import android.database.Cursor;

/** The query of one location row by id. */
public final class LiveSource {
    public final DatabaseQueries queries;
    public final String locationId;
    public final RowAdapter adapter;

    public LiveSource(DatabaseQueries queries, String locationId, RowAdapter adapter) {
        this.queries = queries;
        this.locationId = locationId;
        this.adapter = adapter;
    }

    /** The one row found, or null; more than one row throws. */
    public Object executeAsOneOrNull() {
        try (Cursor cursor = queries.driver.executeQuery("SELECT locationId, json FROM location WHERE locationId = ?", locationId)) {
            if (!cursor.moveToNext()) {
                return null;
            }
            Object row = adapter.invoke(cursor);
            if (cursor.moveToNext()) {
                throw new IllegalStateException("ResultSet returned more than 1 row for " + locationId);
            }
            return row;
        }
    }
}
