package unnamed;

/** Finds an arena zone by its id. */
public final class ZoneFinder {
    public final Zone[] zones;

    public final java.util.List<Zone> getList() {
        return java.util.Arrays.asList(zones);
    }

    public ZoneFinder(Zone[] zones) {
        this.zones = zones;
    }

    public final Zone find(Object id) {
        for (Zone zone : zones) {
            if (zone.id.equals(id)) {
                return zone;
            }
        }
        ErrorReporter.illegalState("Zone not found: " + id);
        return null;
    }
}
