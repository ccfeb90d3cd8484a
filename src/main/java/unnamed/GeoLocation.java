package unnamed;

/** A location of the app, by its id. */
public final class GeoLocation {
    public String id;
}
