/*
 * Builds fresh OrganizerParams from the bag; a missing discovery flag reads false, and
 * selectedLocationId stays unset.
 */
package unnamed;

/** Reads OrganizerParams from the organizer's arguments. */
public final class OrganizerParamsReader {
    public static OrganizerParams read(PreferenceBag bag) {
        OrganizerParams params = new OrganizerParams();
        params.landscapeId = bag.getString("extra_landscape_id");
        params.discoveryMode = bag.getBoolean("extra_discovery_mode", false);
        return params;
    }
}
