package unnamed;

/**
 * Compose's TextUnit packed in a long: the unit type in bits 32..39 (sp = 1L << 32), the float
 * value in the low 32 bits.
 */
public final class TextUnits {
    /** The unit type of sp values. */
    public static final long SP = 4294967296L;

    private TextUnits() {
    }

    public static long typeOf(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float valueOf(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
    }
}
