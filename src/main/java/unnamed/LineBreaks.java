package unnamed;

/**
 * Compose's LineBreak, packed in an int: the strategy in bits 0..7, the strictness in 8..15, the
 * word break in 16..23; 0 is unspecified.
 */
public final class LineBreaks {
    private LineBreaks() {
    }

    public static String toString(int value) {
        return "LineBreak(strategy=" + TextValueNames.nameOf(value & 0xFF, 0, "Strategy.Unspecified", "Strategy.Simple", "Strategy.HighQuality", "Strategy.Balanced")
                + ", strictness=" + TextValueNames.nameOf(value >> 8 & 0xFF, 0, "Strictness.Unspecified", "Strictness.None", "Strictness.Loose", "Strictness.Normal", "Strictness.Strict")
                + ", wordBreak=" + TextValueNames.nameOf(value >> 16 & 0xFF, 0, "WordBreak.Unspecified", "WordBreak.None", "WordBreak.Phrase") + ')';
    }
}
