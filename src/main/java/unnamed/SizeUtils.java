package unnamed;

/** Packed Size helpers. */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** Two packed sizes are the same when their width and height bits are. */
    public static boolean isSameSize(long a, long b) {
        return a == b;
    }
}
