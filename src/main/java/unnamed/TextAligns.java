package unnamed;

/** Compose's TextAlign values: 1 Left ... 6 End, Integer.MIN_VALUE unspecified. */
public final class TextAligns {
    private TextAligns() {
    }

    public static String toString(int value) {
        return TextValueNames.nameOf(value, Integer.MIN_VALUE, "Unspecified", "Left", "Right", "Center", "Justify", "Start", "End");
    }
}
