package unnamed;

/** The app's stage, with the metrics its controls are sized by. */
public class AppStage extends Stage {
    public final Metrics metrics = new Metrics();

    public Metrics metrics() {
        return metrics;
    }

    /** The ui scale: display pixels per dp. */
    public static class Metrics {
        public float scale = 1f;

        public float scale() {
            return scale;
        }
    }
}
