package unnamed;

/**
 * The app's locations; currentId is the one the app shows.
 */
public class LocationRepository {
    public String currentId;
    public final GeoLocation homeLocation = new GeoLocation();

    public String getCurrentId() {
        return currentId;
    }

    public static final java.util.HashMap<String, LocationInfo> infos = new java.util.HashMap<>();

    public static LocationInfo get(String id) {
        return id == null ? null : infos.get(id);
    }

    public static LocationInfo getLinked(String id) {
        return get(id);
    }
}
