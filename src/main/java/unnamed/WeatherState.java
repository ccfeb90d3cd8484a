package unnamed;

/** State of the weather shown: the location it is for and its hemisphere. */
public final class WeatherState {
    public String locationId;
    public boolean northern = true;

    public final boolean isNorthern() {
        return northern;
    }

    /** The weather shown, once loaded: the temperature and the current sky (TaskSwitch case 14). */
    public boolean loaded;
    public final MeasuredValue temperature = new MeasuredValue();
    public final Current current = new Current();

    public static final class Current {
        public final MeasuredValue sky = new MeasuredValue();
    }
}
