package unnamed;

/**
 * The location part of the weather store: holds the location repository.
 */
public class LocationModel {
    public Object repository = new LocationRepository();
}
