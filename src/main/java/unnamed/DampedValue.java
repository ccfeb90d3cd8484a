package unnamed;

/** A value going from start to end over duration ms, up to limit (NaN: none). */
public class DampedValue {
    public float start;
    public float duration;
    public float end;
    public float limit;

    public DampedValue(float start, float duration, float end, float limit) {
        this.start = start;
        this.duration = duration;
        this.end = end;
        this.limit = limit;
    }
}
