package unnamed;

/**
 * A duration-based animation spec (a copy of Compose's TweenSpec): the duration in ms and the
 * easing of the progress. The constructor takes the mask of the Kotlin defaults; bit 2 is the
 * delay, which stays 0.
 */
public final class MotionSpec {
    public final int durationMillis;
    public final ProgressEasing easing;

    public MotionSpec(int durationMillis, ProgressEasing easing, int defaults) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
