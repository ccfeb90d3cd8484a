package unnamed;

/** Colour scheme of the screen: its theme entries, named values (alpha, color) and scale. */
public class UiScheme {
    public final ThemeRegistry entries;
    public final java.util.HashMap<String, Object> values = new java.util.HashMap<>();
    public float scale = 0.05f;
    public final Forecast forecast = new Forecast();

    /** The scheme's forecast part: the panel it colours. */
    public static final class Forecast {
        public ForecastPanel panel;
    }

    public UiScheme(ThemeRegistry entries) {
        this.entries = entries;
    }

    public ThemeRegistry getEntries() {
        return entries;
    }

    public float getScale() {
        return scale;
    }
}
