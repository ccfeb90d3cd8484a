package yo.lib.mp.model.ui;

/** The state of the landscape-to-location binding dialog of one location. */
public class GeoLandscapeBindingDialogViewModel {
    public final String locationId;

    public GeoLandscapeBindingDialogViewModel(String locationId) {
        this.locationId = locationId;
    }
}
