package unnamed;

/** Prefix, suffix and substring tests with optional case folding, and small string joins. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Same test as {@link #startsWith(String, String, boolean)}. */
    public static boolean V(String s, String prefix, boolean ignoreCase) {
        return startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean contains(String s, String part) {
        return s.contains(part);
    }

    /** Every occurrence of {@code target} replaced with {@code replacement}. */
    public static String replace(String s, String target, String replacement) {
        return s.replace(target, replacement);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** {@code prefix + value}, e.g. (1, "hill") gives "hill1". */
    public static String withNumber(int value, String prefix) {
        return prefix + value;
    }
}
