package unnamed;

/** Equality of two Compose colour values (their packed longs). */
public final class ColorComparison {
    private ColorComparison() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
