package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString as the copies call it: separator, transform, defaults mask. */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** The four parts one after another (a string template's concatenation). */
    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String join(Iterable items, CharSequence separator, Function1 transform, int defaults) {
        return CollectionUtils.joinToString(items, separator, null, null, transform, defaults);
    }
}
