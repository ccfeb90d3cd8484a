package unnamed;

/** A range of floats from min to max; random() (nextValue) draws a value in it. */
public final class BoundsValue {
    public final float min;
    public final float max;

    public BoundsValue(float min, float max) {
        this.min = min;
        this.max = max;
    }

    /** The single value v. */
    public BoundsValue(float v) {
        this(v, v);
    }

    /** A margin kept inside both ends (isWithin). */
    public float limit;

    public final void setLimit(float limit) {
        this.limit = limit;
    }

    /** Whether v lies between the ends, the margin kept inside each. */
    public final boolean isWithin(float v) {
        return v >= min + limit && v <= max - limit;
    }

    public final float random() {
        return min + GameGlobals.random.nextFloat() * (max - min);
    }

    public final float nextValue() {
        return random();
    }
}
