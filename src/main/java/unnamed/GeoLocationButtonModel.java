package unnamed;

/**
 * What the geo-location button of the location search shows: whether it is there and enabled.
 */
public class GeoLocationButtonModel {
    public boolean visible;
    public boolean enabled;
}
