package unnamed;

/**
 * The location part of the weather store: holds the location repository.
 */
public class LocationModel {
    public Object repository = new LocationRepository();

    /** The location's info and its weather's forecast (the forecast window's title, TaskSwitch case 14). */
    public LocationInfo info;
    public final Weather weather = new Weather();

    public LocationInfo getInfo() {
        return info;
    }

    public static final class Weather {
        public ForecastModel forecast;
    }
}
