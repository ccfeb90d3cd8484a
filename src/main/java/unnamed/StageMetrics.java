package unnamed;

/** A stage's UI scale and theme. */
public class StageMetrics extends SkinMetrics {
    public float scale = 1.0f;
    public ThemeRegistry theme;

    public float getScale() {
        return scale;
    }

    public ThemeRegistry getTheme() {
        return theme;
    }
}
