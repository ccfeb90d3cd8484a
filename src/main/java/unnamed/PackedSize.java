package unnamed;

/** Compose's Size value class, compared packed. */
public final class PackedSize {
    private PackedSize() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
