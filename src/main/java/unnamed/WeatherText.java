package unnamed;

/** The sky's description of a weather state (TaskSwitch case 14). */
public final class WeatherText {
    private WeatherText() {
    }

    public static String describe(WeatherState weather) {
        MeasuredValue sky = weather.current.sky;
        return sky.text != null ? sky.text : "";
    }
}
