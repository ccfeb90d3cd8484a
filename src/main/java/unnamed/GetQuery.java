/*
 * Single-row lookups by id against either the json_map or the location table, chosen by variant.
 * execute passes the variant's SQL to the database's driver together with the caller's np callback
 * and a new IndexedCallback bound to this query. toString names the query for the same variant.
 */
package unnamed;

public final class GetQuery extends Callback2Query {

    public final BaseQueries database;
    public final String queryName;
    public final int variant;

    /**
     * The byte argument is not read; this constructor always sets variant 0, the json_map lookup.
     */
    public GetQuery(DatabaseQueries database, String queryName, IndexedCallback nb, byte variant) {
        super(nb);
        this.variant = 0;
        this.database = database;
        this.queryName = queryName;
    }

    @Override
    public final ExecutionResult execute(Callback2 np) {
        switch (variant) {
            case 0:
                return ((DatabaseDriver) ((DatabaseQueries) this.database).driver).executeQuery(407682959, "SELECT json_map.id, json_map.json FROM json_map WHERE id = ?", np, 1, new IndexedCallback(this, 7));
            default:
                return ((DatabaseDriver) ((DatabaseQueries) this.database).driver).executeQuery(81334392, "SELECT location.locationId, location.json FROM location WHERE locationId = ?", np, 1, new IndexedCallback(this, 29));
        }
    }

    @Override
    public final String toString() {
        switch (variant) {
            case 0:
                return "JsonMap.sq:get";
            default:
                return "Location.sq:get";
        }
    }

    public GetQuery(DatabaseQueries database, String queryName, IndexedCallback nb) {
        super(nb);
        // getClass makes a null queryName fail with a NullPointerException here, at construction.
        queryName.getClass();
        // This constructor sets variant 1, which selects the location table.
        this.variant = 1;
        this.database = database;
        this.queryName = queryName;
    }
}
