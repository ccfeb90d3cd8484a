package unnamed;

/**
 * A 2D float vector. Its two components live in one array that is reachable under the names
 * {@code values}, {@code coords}, {@code data} and {@code a}. Arithmetic returns new vectors;
 * only {@link #normalize()} changes this one.
 */
public final class Vector2 {

    /** x at index 0, y at index 1. */
    public final float[] values;
    /** The same array as {@link #values}. */
    public final float[] coords;
    /** The same array as {@link #values}. */
    public final float[] data;
    /** The same array as {@link #values}. */
    public final float[] a;

    public Vector2(float x, float y) {
        float[] v = new float[]{x, y};
        this.values = v;
        this.coords = v;
        this.data = v;
        this.a = v;
    }

    /** Both components set to {@code value}. */
    public Vector2(float value) {
        this(value, value);
    }

    /** The zero vector. */
    public Vector2() {
        this(0.0f, 0.0f);
    }

    /** Copies the first two entries of {@code xy}. */
    public Vector2(float[] xy) {
        this(xy[0], xy[1]);
    }

    /** Copies {@code other}. */
    public Vector2(Vector2 other) {
        this(other.values[0], other.values[1]);
    }

    public final Vector2 copy() {
        return new Vector2(values[0], values[1]);
    }

    public final Vector2 add(Vector2 v) {
        return new Vector2(values[0] + v.values[0], values[1] + v.values[1]);
    }

    public final Vector2 plus(Vector2 v) {
        return add(v);
    }

    public final Vector2 sub(Vector2 v) {
        return new Vector2(values[0] - v.values[0], values[1] - v.values[1]);
    }

    public final Vector2 minus(Vector2 v) {
        return sub(v);
    }

    public final Vector2 subtract(Vector2 v) {
        return sub(v);
    }

    public final Vector2 scale(float s) {
        return new Vector2(values[0] * s, values[1] * s);
    }

    public final Vector2 times(float s) {
        return scale(s);
    }

    public final Vector2 scaleBy(float s) {
        return scale(s);
    }

    public final Vector2 multiply(float s) {
        return scale(s);
    }

    /** Same as {@link #scale(float)}. */
    public final Vector2 mul(float s) {
        return scale(s);
    }

    /** Each component divided by {@code s}. */
    public final Vector2 div(float s) {
        return new Vector2(values[0] / s, values[1] / s);
    }

    /** Component-wise product. */
    public final Vector2 mul(Vector2 v) {
        return new Vector2(values[0] * v.values[0], values[1] * v.values[1]);
    }

    /** Component-wise product. */
    public final Vector2 multiply(Vector2 v) {
        return mul(v);
    }

    /** Rotated counter-clockwise by {@code degrees}. */
    public final Vector2 rotate(float degrees) {
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float x = values[0];
        float y = values[1];
        return new Vector2(x * cos - y * sin, x * sin + y * cos);
    }

    /**
     * Multiplies by the 2x2 matrix {@code m} stored column by column, as GLSL's mat2 does: m is
     * (m00, m10, m01, m11), so Vec4(cos, sin, -sin, cos) rotates counter-clockwise.
     */
    public final Vector2 transform(Vec4 m) {
        float[] d = m.data;
        float x = values[0];
        float y = values[1];
        return new Vector2(d[0] * x + d[2] * y, d[1] * x + d[3] * y);
    }

    public final float length() {
        return (float) Math.sqrt(values[0] * values[0] + values[1] * values[1]);
    }

    /** Scales this vector to unit length in place; a zero vector is left as it is. */
    public final Vector2 normalize() {
        float len = length();
        if (len != 0.0f) {
            values[0] /= len;
            values[1] /= len;
        }
        return this;
    }

    /** A new vector of unit length in this one's direction; a zero vector gives a zero vector. */
    public final Vector2 normalized() {
        return copy().normalize();
    }

    /** Whether neither component is NaN. */
    public final boolean isValid() {
        return !Float.isNaN(values[0]) && !Float.isNaN(values[1]);
    }

    /** Equal when both components are. */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Vector2)) return false;
        return java.util.Arrays.equals(values, ((Vector2) other).values);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "[" + values[0] + ", " + values[1] + "]";
    }
}
