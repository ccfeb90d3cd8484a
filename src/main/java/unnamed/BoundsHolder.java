package unnamed;

/** One axis of DualAxisBounds: its bounds, and the value, start and end set on it. */
public final class BoundsHolder {
    public final Bounds bounds;
    public float value, start, end;

    public BoundsHolder(Bounds bounds) {
        this.bounds = bounds;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setStart(float start) {
        this.start = start;
    }

    public void setEnd(float end) {
        this.end = end;
    }
}
