/*
 * Throws IllegalArgumentException carrying the given message, for failed argument checks.
 */
package unnamed;

/** Compose's requirePrecondition failure. */
public final class ComposePreconditions {
    private ComposePreconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
