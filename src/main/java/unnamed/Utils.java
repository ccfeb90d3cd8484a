package unnamed;

/** The marker of a deleted slot in the sparse arrays. */
public final class Utils {
    public static final Object DELETED = new Object();

    /** Compose's CornerRadius.shrink: both radii (two packed floats, x high) less value, not below 0. */
    public static long scaleDuration(long cornerRadius, float value) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) cornerRadius) - value);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
