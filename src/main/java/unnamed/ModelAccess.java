package unnamed;

import yo.lib.mp.model.LocationManager;
import yo.lib.mp.model.YoModel;

/** Reads parts of the app model. */
public final class ModelAccess {
    private ModelAccess() {
    }

    public static LocationManager locationManager(YoModel model) {
        return model.getLocationManager();
    }
}
