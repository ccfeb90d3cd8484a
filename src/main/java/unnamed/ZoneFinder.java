package unnamed;

/** Finds an arena zone by its id. */
public final class ZoneFinder {
    public final Zone[] zones;

    public final java.util.List<Zone> getList() {
        return java.util.Arrays.asList(zones);
    }

    /** The depth span of the zones: start the nearest worldZ, end the farthest. */
    public final FloatRange getBounds() {
        float near = Float.MAX_VALUE;
        float far = -Float.MAX_VALUE;
        for (Zone zone : zones) {
            near = Math.min(near, zone.worldZ);
            far = Math.max(far, zone.worldZ);
        }
        return new FloatRange(near, far);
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
