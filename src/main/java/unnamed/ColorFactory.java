package unnamed;

/** Compose colour values made from other forms. */
public final class ColorFactory {
    private ColorFactory() {
    }

    /** A colour given as an ARGB number (as Compose's Color(0xFF666666)) as a Compose colour value: ARGB in the upper 32 bits, sRGB. */
    public static long fromLong(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
