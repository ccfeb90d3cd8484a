package unnamed;

import yo.lib.mp.model.LocationManager;

/** Watches one location and the location model for changes. */
public class LocationWatcher {
    public String locationId;
    public LocationManager model;
    public boolean isWatchingModel;
    public Object locationListener;
    public Object modelListener;

    public LocationInfo findLocation() {
        return LocationRepository.get(locationId);
    }
}
