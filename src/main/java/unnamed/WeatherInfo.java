package unnamed;

/**
 * Weather of a landscape context: the current record and the forecast, each holding its parsed
 * data, and the state (location). Setting data marks the context's weather (and sky, light, wind)
 * changed and applies it.
 */
public final class WeatherInfo {
    /** One weather record: its data (parsed JSON, or null when cleared). */
    public static final class Record {
        public final WeatherInfo owner;
        public Object data;

        public Record(WeatherInfo owner) {
            this.owner = owner;
        }

        public final void setData(Object data) {
            this.data = data;
            owner.markChanged();
        }
    }

    /** The current weather and the forecast. */
    public static final class Weather {
        public final Record current;
        public final Record forecast;

        public Weather(WeatherInfo owner) {
            current = new Record(owner);
            forecast = new Record(owner);
        }
    }

    /** The day's schedule of the weather data. */
    public static final class Data {
        public final ScheduleData schedule = new ScheduleData();
    }

    public final Data data = new Data();
    public final LandscapeContext context;
    public final Weather weather;
    private final WeatherState state = new WeatherState();

    public WeatherInfo(LandscapeContext context) {
        this.context = context;
        weather = new Weather(this);
    }

    public final WeatherState getState() {
        return state;
    }

    final void markChanged() {
        ContextDelta delta = context.requestDelta();
        delta.weather = true;
        delta.sky = true;
        delta.light = true;
        delta.wind = true;
        context.apply();
    }
}
