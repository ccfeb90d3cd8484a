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

    /** The home location's id (the one "#home" names) as the app's links name it ("gn:N"); null without home. */
    public String getLocationId() {
        String homeId = yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId;
        return homeId == null ? null : BaseAction.toLocationId(homeId);
    }

    public static final java.util.HashMap<String, LocationInfo> infos = new java.util.HashMap<>();

    public static LocationInfo get(String id) {
        return id == null ? null : infos.get(id);
    }

    public static LocationInfo getLinked(String id) {
        return get(id);
    }
}
