package unnamed;

/** Compose's Hyphens values: 1 None, 2 Auto, Integer.MIN_VALUE unspecified. */
public final class Hyphens {
    private Hyphens() {
    }

    public static String toString(int value) {
        return TextValueNames.nameOf(value, Integer.MIN_VALUE, "Hyphens.Unspecified", "Hyphens.None", "Hyphens.Auto");
    }
}
