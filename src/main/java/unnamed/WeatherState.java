package unnamed;

/** State of the weather shown: the location it is for and its hemisphere. */
public final class WeatherState {
    public String locationId;
    public boolean northern = true;

    public final boolean isNorthern() {
        return northern;
    }
}
