package unnamed;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Index of {@code part} in {@code s} from {@code startIndex}, or -1. Bits of {@code defaults}
     * mark arguments to replace by their defaults: 2 the start index (0), 4 the case folding (off).
     */
    public static int indexOf(String s, String part, int startIndex, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        return s.indexOf(part, startIndex);
    }

    /**
     * Index of the first {@code part} in {@code s}, or -1; {@code defaults} marks the arguments
     * left at their defaults (start 0, no case folding), so the search is always from the start.
     */
    public static int indexOf(String s, int defaults, String part) {
        return s.indexOf(part);
    }

    /** The pieces of {@code s} between the delimiters, in order; the first delimiter found at a place wins. */
    public static List<String> split(String s, String[] delimiters) {
        ArrayList<String> pieces = new ArrayList<>();
        int start = 0;
        int i = 0;
        outer:
        while (i < s.length()) {
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && s.startsWith(delimiter, i)) {
                    pieces.add(s.substring(start, i));
                    i += delimiter.length();
                    start = i;
                    continue outer;
                }
            }
            i++;
        }
        pieces.add(s.substring(start));
        return pieces;
    }

    /** The text before the first {@code delimiter}, or all of {@code s} when it has none. */
    public static String substringBefore(String s, String delimiter) {
        int index = s.indexOf(delimiter);
        return index == -1 ? s : s.substring(0, index);
    }
}
