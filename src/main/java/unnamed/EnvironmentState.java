package unnamed;

/**
 * The weather around the actors of a landscape, as their scripts check it: precipitation, air
 * temperature (°C) and the sky's clouds ("clear", "overcast", ...). It reads the context's model,
 * so it is always current.
 */
public final class EnvironmentState {
    /** A float reading with its value. */
    public static final class Reading {
        public float value;
    }

    /** A named reading (such as the cloud kind) with its value. */
    public static final class NamedReading {
        public Object value;
    }

    /** The sky: clouds holds the cloud kind as its value. */
    public static final class SkyState {
        public final NamedReading clouds = new NamedReading();
    }

    /** The season of the context, read when asked. */
    public final class SeasonReading {
        public final String getName() {
            return context.season.getName();
        }

        public final String getId() {
            return context.season.getId();
        }
    }

    public final LandscapeContext context;
    public final SeasonReading season = new SeasonReading();
    public final Reading temperature = new Reading();
    public final SkyState sky = new SkyState();

    public EnvironmentState(LandscapeContext context) {
        this.context = context;
        temperature.value = 20.0f;
        sky.clouds.value = "clear";
    }

    /** Set while the landscape's time runs faster than real time. */
    public boolean accelerated;

    public final boolean isAccelerated() {
        return accelerated;
    }

    /** Weather fit for outdoor chores (GUESS: no precipitation); disabled/active = it rains or snows. */
    public final boolean isSuitable() {
        return !isPrecipitating();
    }

    public final boolean isDisabled() {
        return isPrecipitating();
    }

    public final boolean isActive() {
        return isPrecipitating();
    }

    public final boolean isBlocked() {
        return isPrecipitating();
    }

    /** The landscape has started (GUESS for the swimming scene's "world ready"). */
    public final boolean isReady() {
        return context.started;
    }

    public final boolean isDaylight() {
        return !context.isNight();
    }

    /** The weather conditions (GrandpaShamanActor: state.conditions.isActive()) are this state. */
    public final EnvironmentState state = this;
    public final EnvironmentState conditions = this;

    public final boolean isPrecipitating() {
        return !"no".equals(context.model.weather.current.precipitation.mode);
    }
}
