package unnamed;

/**
 * The text of Compose's text value classes (TextAlign, TextDirection, Hyphens, LineBreak's parts):
 * values 1, 2, ... name the given names in order; the unspecified value (Integer.MIN_VALUE for the
 * int classes, 0 for LineBreak's parts) and any other value have their own text.
 */
public final class TextValueNames {
    private TextValueNames() {
    }

    public static String nameOf(int value, int unspecified, String unspecifiedName, String... names) {
        if (value == unspecified) {
            return unspecifiedName;
        }
        return value >= 1 && value <= names.length ? names[value - 1] : "Invalid";
    }
}
