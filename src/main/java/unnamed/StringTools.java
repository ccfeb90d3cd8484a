package unnamed;

/** String helpers: take(n, s) is the first n characters of s (all of s when shorter). */
public final class StringTools {
    private StringTools() {
    }

    public static String take(int n, String s) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.substring(0, Math.min(n, s.length()));
    }
}
