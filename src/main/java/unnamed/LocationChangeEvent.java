package unnamed;

/**
 * Event of a location change; id is the location now current.
 */
public class LocationChangeEvent {
    public final String id;

    public LocationChangeEvent(String id) {
        this.id = id;
    }
}
