package unnamed;

/** The composition local ContentLambda reads first (GUESS: its defaults; it does not use the value). */
public final class ContentDefaults {
    private ContentDefaults() {
    }

    public static final LocalKey DEFAULT = new LocalKey("ContentDefaults");
}
