package unnamed;

/** Compose's easing curves. */
public final class Easings {
    /** Compose's default easing, FastOutSlowInEasing. */
    public static final ProgressEasing DEFAULT = new ProgressEasing(0.4f, 0.0f, 0.2f, 1.0f);

    private Easings() {
    }
}
