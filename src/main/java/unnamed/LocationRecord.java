package unnamed;

/** A location to store: its id and JSON. */
public final class LocationRecord {
    public final String id;
    public final String json;

    public LocationRecord(String id, String json) {
        this.id = id;
        this.json = json;
    }
}
