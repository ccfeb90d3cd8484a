package unnamed;

import java.util.Arrays;

/** The components of an animated value and its velocity (a copy of Compose's AnimationVector). */
public class VectorValue {
    public final float[] values;

    public VectorValue(float... values) {
        this.values = values;
    }

    /** Sets every component to 0. */
    public void reset() {
        Arrays.fill(values, 0f);
    }

    public String toString() {
        return "AnimationVector(" + Arrays.toString(values) + ")";
    }
}
