package unnamed;

/** Packed values that stand for "not set". */
public final class DefaultValues {
    /** Compose's Color.Unspecified. */
    public static final long UNSET = 16L;

    private DefaultValues() {
    }
}
