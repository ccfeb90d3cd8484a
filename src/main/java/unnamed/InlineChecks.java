package unnamed;

/** Throws the exceptions of Kotlin's inline checks (require). */
public final class InlineChecks {
    private InlineChecks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
