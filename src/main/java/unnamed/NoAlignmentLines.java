package unnamed;

/** The empty map of alignment lines. */
public final class NoAlignmentLines {
    public static final java.util.Map instance = java.util.Collections.emptyMap();
}
