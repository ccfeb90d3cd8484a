package unnamed;

/** Compose's TextDirection values: 1 Ltr ... 5 ContentOrRtl, Integer.MIN_VALUE unspecified. */
public final class TextDirections {
    private TextDirections() {
    }

    public static String toString(int value) {
        return TextValueNames.nameOf(value, Integer.MIN_VALUE, "Unspecified", "Ltr", "Rtl", "Content", "ContentOrLtr", "ContentOrRtl");
    }
}
