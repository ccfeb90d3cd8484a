package unnamed;

import java.util.Arrays;

/**
 * A 4-float vector (RGBA color, rectangle bounds or 2x2 matrix); its components share one array
 * under {@code components}, {@code data} and {@code values}. Equal when all four components are.
 */
public final class Vec4 {

    public final float[] components;
    /** The same array as {@link #components}. */
    public final float[] data;
    /** The same array as {@link #components}. */
    public final float[] values;

    public Vec4(float x, float y, float z, float w) {
        float[] v = new float[]{x, y, z, w};
        this.components = v;
        this.data = v;
        this.values = v;
    }

    /** All four components set to {@code value}. */
    public Vec4(float value) {
        this(value, value, value, value);
    }

    public Vec4() {
        this(0.0f, 0.0f, 0.0f, 0.0f);
    }

    /** Over the given 4-float array, shared (not copied). */
    public Vec4(float[] v) {
        this.components = v;
        this.data = v;
        this.values = v;
    }

    /** xyz from {@code xyz}, then {@code w}. */
    public Vec4(Vec3 xyz, float w) {
        this(xyz.values[0], xyz.values[1], xyz.values[2], w);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Vec4)) return false;
        return Arrays.equals(components, ((Vec4) other).components);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(components);
    }

    @Override
    public String toString() {
        return "[" + components[0] + ", " + components[1] + ", " + components[2] + ", " + components[3] + "]";
    }
}
