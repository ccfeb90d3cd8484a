package unnamed;

/** Text joins. */
public final class Texts {
    private Texts() {
    }

    /** Kotlin's trimIndent: the lines' common indent and the blank first and last lines go. */
    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }

    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }

    /** first + a + middle + b, as "index: 5, size: 3" from ("index: ", 5, 3, ", size: "). */
    public static String joinValues(String first, int a, int b, String middle) {
        return first + a + middle + b;
    }

    /** The parts one after another, to append more to. */
    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
