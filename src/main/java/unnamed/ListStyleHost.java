package unnamed;

/** A list that styles its rows by its metrics. */
public class ListStyleHost {
    public final Metrics metrics = new Metrics();

    public static class Metrics {
        public float unit = 1.0f;

        public float getUnit() {
            return unit;
        }
    }
}
