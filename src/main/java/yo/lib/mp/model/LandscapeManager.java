package yo.lib.mp.model;

/** Which landscape each location shows: the setting "landscape.location.ID", else the village. */
public final class LandscapeManager {
    public static final String DEFAULT_LANDSCAPE_ID = "com.yowindow.village";

    public String findLandscapeIdForLocationId(String locationId) {
        String id = locationId != null ? YoModel.settings.getString("landscape.location." + locationId) : null;
        return id != null ? id : DEFAULT_LANDSCAPE_ID;
    }
}
