package unnamed;

/**
 * How the UI lays out text: the default font family and line spacing its labels use; trimIndent
 * is its string helper (Kotlin's trimIndent).
 */
public class TextFormat {
    public String fontFamily = "sans-serif";
    public float lineSpacing = 1.0f;

    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
