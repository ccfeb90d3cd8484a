package unnamed;

/** The four edge sizes a composition local provides (start, top, end, bottom). */
public final class DimensionsValue {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public DimensionsValue(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
