/*
 * Creates the location and selection tables when absent, then builds one DatabaseQueries per table
 * over the same driver.
 */
package unnamed;

/** The app's database over SQLite: the location table and the selection table. */
public final class AppDatabaseImpl implements AppDatabase {
    public final DatabaseQueries locationQueries;
    public final DatabaseQueries selectionQueries;

    public AppDatabaseImpl(DatabaseDriver driver) {
        // The tables are created before the query objects, so neither query object meets a missing
        // table; IF NOT EXISTS keeps existing rows on reopening.
        driver.db.execSQL("CREATE TABLE IF NOT EXISTS location (locationId TEXT NOT NULL PRIMARY KEY, json TEXT NOT NULL)");
        driver.db.execSQL("CREATE TABLE IF NOT EXISTS selection (key TEXT NOT NULL PRIMARY KEY, value TEXT NOT NULL)");
        locationQueries = new DatabaseQueries(driver, "location");
        selectionQueries = new DatabaseQueries(driver, "selection");
    }
}
