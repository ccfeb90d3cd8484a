package unnamed;

/**
 * The app-side model a landscape context shows: the landscape's name, the season, the weather
 * (with its change signal), the locale and the context flags. Each part dispatches its own
 * onChange when a value changes.
 */
public final class LandscapeModel {
    /** The value a state shows of this model (the egg hunt's progress). */
    public Object value;

    /** The season shown; its id is what landscape files and skins use ("winter", ...). */
    public static final class SeasonModel {
        public final EventDispatcher onChange = new EventDispatcher();
        public Season current = Season.SUMMER;

        public final String getId() {
            return current.getId();
        }

        public final String getValue() {
            return getId();
        }

        public final void setValue(String id) {
            setCurrent(Season.fromId(id));
        }

        /** Between summer and winter (spring, autumn, naked). */
        public final boolean isTransitional() {
            return current != Season.SUMMER && current != Season.WINTER;
        }

        /** The state's values as HalloweenEventTimer reads them (state.get().values.level); nothing sets the level. */
        public final SeasonModel get() {
            return this;
        }

        public final Values values = new Values();

        public static final class Values {
            public float level;
        }

        public final void setCurrent(Season season) {
            if (season == null || current == season) {
                return;
            }
            current = season;
            onChange.dispatch(this);
        }
    }

    /** Precipitation of a weather record: mode "no", "rain", "snow" or "hail". */
    public static final class Precipitation {
        public String mode = "no";
        /** "light", "regular" or "heavy". */
        public String intensity = "regular";

        public final boolean isPresent() {
            return !"no".equals(mode);
        }

        public final boolean isRain() {
            return "rain".equals(mode);
        }
    }

    /** One weather record (the current weather). */
    public static final class WeatherRecord {
        public final Precipitation precipitation = new Precipitation();
        public final FogSettings fog = new FogSettings();
    }

    /** The weather shown; onChange is dispatched after the current weather changed. */
    public static final class WeatherModel {
        public final EventDispatcher onChange = new EventDispatcher();
        public final WeatherRecord current = new WeatherRecord();
        /** The sky's part of the weather: the current record. */
        public final WeatherRecord sky = current;
        /** Air temperature in degrees Celsius; NaN: unknown. */
        public final Temperature temperature = new Temperature();
        public final CloudCover clouds = new CloudCover(current.precipitation);
        public final AstroInfo astro = new AstroInfo();

        public final void setPrecipitation(String mode) {
            String value = mode != null ? mode : "no";
            if (value.equals(current.precipitation.mode)) {
                return;
            }
            current.precipitation.mode = value;
            onChange.dispatch(this);
        }
    }

    public static final class Temperature {
        public float value = Float.NaN;
    }

    /** Bit flags of the context (bit 1: the landscape is shown on the screen). */
    public static final class Flags {
        public int value;

        public final boolean has(int flag) {
            return (value & flag) != 0;
        }
    }

    /** Where the landscape's camera stands: position.value is its zoom level (0 at the default view, negative further out). */
    public static final class Environment {
        public static final class State {
            public final EnvironmentState.Reading position = new EnvironmentState.Reading();
        }

        private final State state = new State();

        public final State getState() {
            return state;
        }
    }

    public final Environment environment = new Environment();
    public final SeasonModel season = new SeasonModel();
    public final SeasonModel state = season;
    public final WeatherModel weather = new WeatherModel();
    /** Day and night at the shown moment: the sun's elevation (LandscapeContext gives it its time). */
    public final DaylightModel daylight = new DaylightModel(weather);
    /** The id its one reader (ScriptArenaActor.getLocaleId, winter fishing) compares with "winter": the season's. */
    public final SeasonModel locale = season;
    public final Flags flags = new Flags();
    public final DayModel day = new DayModel(season);

    /** The day shown: its start (ms) and its season; onChange when another day or season is shown. */
    public static final class DayModel {
        public final EventDispatcher onChange = new EventDispatcher();
        public final SeasonModel season;
        public long dayStart;

        public DayModel(SeasonModel season) {
            this.season = season;
            season.onChange.add((EventListener) event -> onChange.dispatch(this));
        }

        public final void setDayStart(long dayStart) {
            if (this.dayStart == dayStart) {
                return;
            }
            this.dayStart = dayStart;
            onChange.dispatch(this);
        }

        public final String getSeasonId() {
            return season.getId();
        }
    }
    public final Sky sky = new Sky();
    public final Sunmoon.Store store = new Sunmoon.Store();
    public String name;

    public final String getName() {
        return name;
    }

    public yo.lib.mp.model.landscape.LandscapeTransform defaultTransform;
    public yo.lib.mp.model.landscape.LandscapeTransform transform;
    /** The landscape's art size in its own pixels; NaN until the landscape or its view's first fit sets it. */
    public float width = Float.NaN;
    public float height = Float.NaN;
    public final EventDispatcher onTransformChange = new EventDispatcher();

    /** Sets the model's transform, tells its listeners, then runs callback. */
    public static void animateTransform(LandscapeModel model, yo.lib.mp.model.landscape.LandscapeTransform transform, Runnable callback, int flags) {
        model.transform = transform;
        model.onTransformChange.dispatch(transform);
        if (callback != null) {
            callback.run();
        }
    }
}
