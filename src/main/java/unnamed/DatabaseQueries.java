/*
 * Writes one key and value pair into the named two-column table through the driver, then calls the
 * base class's notifyQueries with an emitter whose argument depends on the table name.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

/** Queries of one two-column table (location: locationId, json; selection: key, value). */
public final class DatabaseQueries extends BaseQueries {
    public final String table;

    public DatabaseQueries(DatabaseDriver driver, String table) {
        super(driver);
        this.table = table;
    }

    public void insert(String key, String value) {
        driver.execute(null, "INSERT OR REPLACE INTO " + table + " VALUES (?, ?)", statement -> {
            ((SQLiteProgram) statement).bindString(1, key);
            ((SQLiteProgram) statement).bindString(2, value);
            return kotlin.Unit.INSTANCE;
        });
        // The emitter gets 0 for the "location" table and 1 for any other table.
        notifyQueries(0, new QueryKeysEmitter(table.equals("location") ? 0 : 1));
    }
}
