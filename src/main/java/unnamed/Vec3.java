package unnamed;

/** A 3D float vector (or RGB color); its components share one array under {@code values}, {@code data} and {@code coords}. */
public final class Vec3 {

    public final float[] values;
    /** The same array as {@link #values}. */
    public final float[] data;
    /** The same array as {@link #values}. */
    public final float[] coords;

    public Vec3(float x, float y, float z) {
        float[] v = new float[]{x, y, z};
        this.values = v;
        this.data = v;
        this.coords = v;
    }

    /** All three components set to {@code value}. */
    public Vec3(float value) {
        this(value, value, value);
    }

    public Vec3() {
        this(0.0f, 0.0f, 0.0f);
    }

    public final float getY() {
        return values[1];
    }

    public final float getZ() {
        return values[2];
    }

    public Vec3 copy() {
        return new Vec3(this);
    }

    public Vec3(Vec3 other) {
        this(other.values[0], other.values[1], other.values[2]);
    }

    public final float length() {
        float x = values[0];
        float y = values[1];
        float z = values[2];
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    /** Scales this vector to unit length in place; a zero vector is left as it is. */
    public final Vec3 normalize() {
        float len = length();
        if (len != 0.0f) {
            values[0] /= len;
            values[1] /= len;
            values[2] /= len;
        }
        return this;
    }

    @Override
    public String toString() {
        return "[" + values[0] + ", " + values[1] + ", " + values[2] + "]";
    }
}
