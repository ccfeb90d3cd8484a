package unnamed;

/** Float comparisons. */
public final class Floats {
    /** Equal, NaN equal to NaN. */
    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0 || a == b;
    }
}
