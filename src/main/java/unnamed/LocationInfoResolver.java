package unnamed;

/** Finds the location a screen shows: its own resolved id, else the selected one. */
public class LocationInfoResolver {
    public String resolvedLocationId;
}
