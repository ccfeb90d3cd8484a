/*
 * Mirrors a GeoLocationButtonModel's visible and enabled flags into two fields of the view; the
 * view owns one model instance, but updateGeoLocationButton copies from whichever model it is
 * given.
 */
package yo.location.ui.mp.search.view;

import unnamed.GeoLocationButtonModel;

/**
 * The location search view; its geo-location button follows the button model.
 */
public class LocationSearchView {
    public final GeoLocationButtonModel geoLocationButtonModel = new GeoLocationButtonModel();
    public boolean geoLocationButtonVisible;
    public boolean geoLocationButtonEnabled;

    public GeoLocationButtonModel getGeoLocationButtonModel() {
        return geoLocationButtonModel;
    }

    public void updateGeoLocationButton(GeoLocationButtonModel model) {
        geoLocationButtonVisible = model.visible;
        geoLocationButtonEnabled = model.enabled;
    }
}
