package unnamed;

/** A stage's UI scale and theme, as a screen reads them. */
public class ScreenMetrics extends StageMetrics {
}
