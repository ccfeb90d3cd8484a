package unnamed;

public final class CommonDefaults {
    /** The key of the frame clock element in a context (FrameDispatcher). */
    public static final ElementKey frameClockKey = new ElementKey() {};

    /** A colour transform (r, g, b, a multipliers, then offsets) adding value to r, g and b; mode is kept in the alpha offset. */
    public static float[] colorTransform(float value, int mode) {
        return new float[]{1f, 1f, 1f, 1f, value, value, value, mode};
    }
}
