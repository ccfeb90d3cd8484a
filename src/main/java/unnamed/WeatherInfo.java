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
            if (this == owner.weather.current) {
                owner.readCurrent(data);
            }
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
        /** The current weather read from the current record (empty while it has no data). */
        public CurrentWeather current = new CurrentWeather();
    }

    public final Data data = new Data();
    public final LandscapeContext context;
    public final Weather weather;
    /** Where its weather is cached (ValueFactory kind 4). */
    public WeatherCacheFiles o = new WeatherCacheFiles();
    private final WeatherState state = new WeatherState();

    public WeatherInfo(LandscapeContext context) {
        this.context = context;
        weather = new Weather(this);
    }

    public final WeatherState getState() {
        return state;
    }

    /** The id of the location this weather is of. */
    public final String getLocationId() {
        return state.locationId;
    }

    /** The known location this weather is of (LocationRepository's). */
    public final LocationInfo getLocationInfo() {
        return LocationRepository.get(state.locationId);
    }

    /** The name of the location this weather is of (its id). */
    public final String getPrimaryName() {
        return state.locationId;
    }

    /** The other name of the location: "#home" when it is the home location, else null. */
    public final String getAlternateName() {
        String id = state.locationId;
        return id != null && id.equals(yo.lib.mp.model.YoModel.INSTANCE.getLocationManager().homeId) ? "#home" : null;
    }

    /**
     * Reads the current record's JSON (the server's answer with a "current" object, or the
     * current object itself) into data.current and the context's model: precipitation,
     * temperature and the wind (context.windSpeed, signed).
     */
    final void readCurrent(Object json) {
        kotlinx.serialization.json.JsonElement element = json instanceof kotlinx.serialization.json.JsonElement
                ? (kotlinx.serialization.json.JsonElement) json : null;
        kotlinx.serialization.json.JsonElement part = JsonUtils.readElement(element, "current");
        CurrentWeather current = CurrentWeather.read(part != null ? part : element);
        data.current = current;
        LandscapeModel.WeatherModel model = context.model.weather;
        model.current.precipitation.intensity = current.precipitationIntensity;
        model.temperature.value = current.temperature;
        model.setPrecipitation(current.precipitationMode);
        context.windSpeed = current.getSignedWindSpeed();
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
