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

    public final float random() {
        return min + GameGlobals.random.nextFloat() * (max - min);
    }

    public final float nextValue() {
        return random();
    }
}
