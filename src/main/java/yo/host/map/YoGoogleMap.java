package yo.host.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import unnamed.GeoPoint;
import unnamed.MapClickListener;
import unnamed.Signal;

/**
 * The location map: a tap on the map or on a marker picks that place (picked, and onPlacePicked
 * dispatches it as a GeoPoint). Its map's taps come through MapClickListener.
 */
public final class YoGoogleMap {
    public final GoogleMap map;
    public final Signal onPlacePicked = new Signal(false);
    public GeoPoint picked;

    public YoGoogleMap(GoogleMap map) {
        this.map = map;
        MapClickListener listener = new MapClickListener(this);
        map.setOnMapClickListener(listener);
        map.setOnMarkerClickListener(listener);
    }

    private void pick(LatLng point) {
        picked = new GeoPoint(point.latitude, point.longitude);
        rs.core.MpLoggerKt.p("YoGoogleMap", "place picked: " + point.latitude + ", " + point.longitude);
        onPlacePicked.dispatch(picked);
    }

    /** A tap on the map picks the place under it. */
    public static void c(YoGoogleMap map, LatLng point) {
        map.pick(point);
    }

    /** A tap on a marker picks the marker's place; the map's own marker handling still runs (false). */
    public static boolean g(YoGoogleMap map, Marker marker) {
        map.pick(marker.getPosition());
        return false;
    }
}
