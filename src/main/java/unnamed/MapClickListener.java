/*
 * Forwards map taps and marker taps to static helpers of the wrapped map, passing the map instance
 * along. The marker helper's boolean goes back to the map unchanged.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import yo.host.map.YoGoogleMap;

public final class MapClickListener implements GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {
    public final YoGoogleMap map;

    public MapClickListener(YoGoogleMap map) {
        this.map = map;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        YoGoogleMap.c(this.map, latLng);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return YoGoogleMap.g(this.map, marker);
    }
}
