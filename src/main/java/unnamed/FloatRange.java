package unnamed;

/**
 * A pair of floats: a range from {@code start} to {@code end} (such as the left and right stage
 * edges at a depth), or two values picked by index (0 the first, 1 the second).
 */
public final class FloatRange {

    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /** The far end of a depth range (end). */
    public final float getFar() {
        return end;
    }

    /** {@code start} for index 0, {@code end} for index 1. */
    public final Float get(int index) {
        if (index == 0) {
            return start;
        }
        if (index == 1) {
            return end;
        }
        throw new IndexOutOfBoundsException("index " + index + " is not 0 or 1");
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + "]";
    }
}
