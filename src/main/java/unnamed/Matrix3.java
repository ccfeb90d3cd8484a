package unnamed;

/** A 3x3 matrix, row by row. */
public final class Matrix3 {
    public final float[] values = new float[9];
}
