package unnamed;

/** A row of the location table. */
public final class LocationRow {
    public final String locationId;
    public final String json;

    public LocationRow(String locationId, String json) {
        this.locationId = locationId;
        this.json = json;
    }
}
