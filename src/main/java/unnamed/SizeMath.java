package unnamed;

/** A size (two packed floats, width high) times a scale factor (likewise): Compose's Size.times(ScaleFactor). */
public final class SizeMath {
    private SizeMath() {
    }

    public static long scale(long size, long factor) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (factor >> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) factor);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
