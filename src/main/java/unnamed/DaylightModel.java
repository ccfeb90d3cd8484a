package unnamed;

/**
 * Day and night at the shown moment: getState().sun.elevation is the sun's elevation in degrees,
 * the weather's when it gives one, else from the shown local hour (as SkyModel.getSunAltitude).
 */
public final class DaylightModel {
    /** The daylight of a moment: its sun. */
    public static final class State {
        public final SunInfo sun = new SunInfo();
    }

    public final LandscapeModel.WeatherModel weather;
    public TimeModel timeModel;

    public DaylightModel(LandscapeModel.WeatherModel weather) {
        this.weather = weather;
    }

    public State getState() {
        State state = new State();
        float elevation = weather.astro.sun.elevation;
        if (Float.isNaN(elevation) && timeModel != null) {
            float hour = timeModel.getLocalHour();
            elevation = 60.0f * (float) Math.sin(Math.PI * (hour - 6.0f) / 15.0f);
        }
        state.sun.elevation = elevation;
        return state;
    }
}
