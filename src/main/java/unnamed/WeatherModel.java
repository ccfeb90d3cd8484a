package unnamed;

/**
 * Joins the weather of a location (from the app model) to a landscape context: settings name the
 * location the context follows; update() takes that location's weather (loading it when it has
 * not loaded); apply() puts it into the context: its weather records (WeatherInfo), the zone and
 * time of the app's moment (now, or the time bar's), and the season. The context follows each
 * load and each change of the moment.
 */
public final class WeatherModel {
    /** Which location the context follows (an id, or "#home"). */
    public static final class Settings {
        public String locationId;

        public void set(String locationId) {
            this.locationId = locationId;
        }
    }

    public final AppModel app;
    public final LandscapeContext context;
    public final Settings settings = new Settings();
    public LocationWeather weather;
    private final EventListener changeListener = event -> apply();

    public WeatherModel(AppModel app, LandscapeContext context, String locationId) {
        this.app = app;
        this.context = context;
        settings.set(locationId);
        app.momentModel.moment.onChange.add(changeListener);
    }

    /** Takes the weather of the location the settings name; starts its load when it has none. */
    public void update() {
        LocationWeather next = app.getWeather(settings.locationId);
        if (next != weather) {
            if (weather != null) {
                weather.onChange.remove(changeListener);
            }
            weather = next;
            next.onChange.add(changeListener);
        }
        if (!next.weather.current.isLoaded() && next.weather.current.task == null) {
            next.load(false).start();
        }
    }

    /** Puts the weather, time and season of the location into the context. */
    public void apply() {
        LocationWeather w = weather;
        if (w == null) {
            return;
        }
        WeatherInfo info = context.weatherInfo;
        info.getState().locationId = w.locationId;
        info.getState().northern = !(w.latitude < 0.0F);
        // The scene parts read the shown weather from the context's source.
        context.info.source.weather = info.getState();
        TimeModel time = context.timeModel;
        time.setTimeZone(w.timeZone);
        Moment moment = app.momentModel.moment;
        if (moment.live) {
            time.resetTime();
        } else {
            time.setTime(moment.getTime());
        }
        if (info.weather.current.data != w.weather.current.json) {
            info.weather.current.setData(w.weather.current.json);
        }
        if (info.weather.forecast.data != w.weather.forecast.json) {
            info.weather.forecast.setData(w.weather.forecast.json);
        }
        context.setSeason(seasonOf(w, time.getLocalTime()));
    }

    /**
     * The season of the location at a local time: by month (December to February winter in the
     * north, summer in the south, and so on); GUESS: a current temperature below -2 °C is winter
     * whatever the month (snow lies).
     */
    public static Season seasonOf(LocationWeather weather, long localTime) {
        if (weather.current.temperature < -2.0F) {
            return Season.WINTER;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(localTime);
        int month = calendar.get(java.util.Calendar.MONTH);
        int quarter = ((month + 1) % 12) / 3;
        if (weather.latitude < 0.0F) {
            quarter = (quarter + 2) % 4;
        }
        Season[] seasons = {Season.WINTER, Season.SPRING, Season.SUMMER, Season.AUTUMN};
        return seasons[quarter];
    }
}
