/*
 * Holds one weather station's id, name, type, location and distance, with writes checked against
 * the owning thread. The id is stored without a leading pws: marker. copy builds a new instance
 * with its own location, and writeJson puts the fields into a map.
 */
package unnamed;

import java.util.Map;

public final class WeatherStation extends ThreadBoundObject {
    public GeoPoint location;
    public String name;
    public String stationId;
    public String type = "metar";
    /**
     * NaN means no distance is known; writeJson still writes it.
     */
    public float distance = Float.NaN;

    public WeatherStation(ThreadController threadController) {
        super(threadController);
    }

    public final WeatherStation copy() {
        // The copy shares the thread controller and gets its own GeoPoint, and the id goes back
        // through setId.
        WeatherStation weatherStation = new WeatherStation(getThreadController());
        weatherStation.setId(this.stationId);
        String str = this.name;
        weatherStation.assertThread();
        weatherStation.name = str;
        weatherStation.type = this.type;
        GeoPoint geoPoint = this.location;
        GeoPoint geoPoint2 = null;
        if (geoPoint != null) {
            geoPoint2 = new GeoPoint(geoPoint.latitude, geoPoint.longitude);
        }
        weatherStation.assertThread();
        weatherStation.location = geoPoint2;
        weatherStation.distance = this.distance;
        return weatherStation;
    }

    public final String getId() {
        String str = this.stationId;
        // A null id stays null; any other id is passed through StringEncoder.encode.
        return str != null ? StringEncoder.encode(str) : str;
    }

    public final boolean isPwsOrMadis() {
        assertThread();
        if (Preconditions.equal(this.type, "pws") || Preconditions.equal(this.type, "madis")) {
            return true;
        }
        return false;
    }

    public final void setId(String str) {
        assertThread();
        // The id is cleared first, so a null argument leaves it null; "pws:ABC12" is stored as
        // "ABC12".
        this.stationId = null;
        if (str != null) {
            if (StringUtils.indexOf(str, "pws:", 0, 6) != -1) {
                str = str.substring(4);
            }
            this.stationId = str;
        }
    }

    @Override
    public String toString() {
        return "id=" + this.stationId + ", name=" + this.name;
    }

    public final void writeJson(Map map) {
        assertThread();
        JsonUtils.put(map, "id", this.stationId);
        JsonUtils.put(map, "name", this.name);
        JsonUtils.put(map, "type", this.type);
        GeoPoint geoPoint = this.location;
        // Coordinates are written as strings and are left out when no location is set.
        if (geoPoint != null) {
            JsonUtils.put(map, "latitude", String.valueOf(geoPoint.latitude));
            JsonUtils.put(map, "longitude", String.valueOf(geoPoint.longitude));
        }
        JsonUtils.putFloat(map, "distance", this.distance);
    }
}
