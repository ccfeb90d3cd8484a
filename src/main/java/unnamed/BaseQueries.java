package unnamed;

/** Queries over one driver. */
public class BaseQueries {
    public final DatabaseDriver driver;

    public BaseQueries(DatabaseDriver driver) {
        this.driver = driver;
    }

    /** Tells the driver's listeners that the tables named by tables changed. */
    public final void notifyQueries(int identifier, QueryKeysEmitter tables) {
        driver.notifyListeners(tables.tables());
    }
}
