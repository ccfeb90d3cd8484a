package unnamed;

/** A fixed number of floats (a parallax offset's x and y). */
public final class FloatVector {
    public final float[] values;

    public FloatVector(int size) {
        values = new float[size];
    }
}
