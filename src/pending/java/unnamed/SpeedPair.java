package unnamed;

/** A gait's speeds at its start and end, in world units per second. */
public final class SpeedPair {
    public final float start;
    public final float end;

    public SpeedPair(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
