package unnamed;

/** A paragraph's line height, a packed TextUnit (see TextUnits): its units, the unspecified value, its value and text. */
public final class LineHeightUnits {
    public static final long EM = 8589934592L;
    public static final LineHeightUnit[] TYPES = {new LineHeightUnit(0L), new LineHeightUnit(TextUnits.SP), new LineHeightUnit(EM)};
    /** TextUnit.Unspecified: no unit, NaN. */
    public static final long UNSPECIFIED = 0x7FC00000L;

    private LineHeightUnits() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static float getValue(long unit) {
        return TextUnits.valueOf(unit);
    }

    public static String toString(long unit) {
        long type = TextUnits.typeOf(unit);
        if (type == 0L) {
            return "Unspecified";
        }
        if (type == TextUnits.SP) {
            return getValue(unit) + ".sp";
        }
        return type == EM ? getValue(unit) + ".em" : "Invalid";
    }
}
