package unnamed;

/** Number parsing for path data and string builders for item descriptions. */
public final class Maths {

    private Maths() {
    }

    /** Stereo pan of screen x across width: x / width * scale - offset. */
    public static float pan(float x, float width, float scale, float offset) {
        return x / width * scale - offset;
    }

    /** A builder holding {@code a + b + c + d + e}, for the caller to append more. */
    /** Fog density (per metre) that leaves 2% contrast at the visibility range (Koschmieder). */
    public static float fogDensity(float visibility) {
        return 3.912f / visibility;
    }

    /** The items of a mark source, as a new list. */
    public static java.util.ArrayList collectItems(MarkSource source) {
        return new java.util.ArrayList<>(source.items);
    }

    public static StringBuilder concatToBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Reads the next number of {@code s} in [{@code start}, {@code end}): leading blanks and
     * commas are skipped, then an optional sign, digits with an optional '.', and an optional
     * exponent. Returns the index after the number in the high 32 bits and the float's bits in the
     * low 32; the value is NaN when no number is there.
     */
    public static long C(int start, int end, String s) {
        int i = start;
        while (i < end && (s.charAt(i) <= ' ' || s.charAt(i) == ',')) {
            i++;
        }
        int numberStart = i;
        if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) {
            i++;
        }
        int digits = 0;
        while (i < end && Character.isDigit(s.charAt(i))) {
            i++;
            digits++;
        }
        if (i < end && s.charAt(i) == '.') {
            i++;
            while (i < end && Character.isDigit(s.charAt(i))) {
                i++;
                digits++;
            }
        }
        if (digits == 0) {
            return pack(i, Float.NaN);
        }
        if (i < end && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
            int expStart = i;
            i++;
            if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) {
                i++;
            }
            int expDigits = 0;
            while (i < end && Character.isDigit(s.charAt(i))) {
                i++;
                expDigits++;
            }
            // An 'e' without exponent digits is not part of the number.
            if (expDigits == 0) {
                i = expStart;
            }
        }
        float value = Float.parseFloat(s.substring(numberStart, i));
        return pack(i, value);
    }

    private static long pack(int index, float value) {
        return ((long) index << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The stored comments-server token of the signed-in commenter, or null. */
    public static String getToken() {
        return yo.lib.mp.model.YoModel.settings.getString("commenterToken");
    }

    /** The comments of a server comment list as a tree: top-level comments with their replies. */
    public static java.util.List<CommentData> flatten(CommentTree tree) {
        return tree.toComments();
    }

    /** kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: fails unless block takes arity arguments. */
    public static void checkArity(int arity, Object block) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    /**
     * Compose's spring() with the default damping ratio (1, no bounce) and stiffness (1500,
     * medium); bit 4 of its default-argument mask leaves the visibility threshold out (none).
     */
    public static androidx.compose.animation.core.SpringSpec createSpec(int mask, Object visibilityThreshold) {
        return new androidx.compose.animation.core.SpringSpec(1f, 1500f, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
