/*
 * Holds one static helper that always throws ArithmeticException on index overflow.
 */
package unnamed;

/** Failures of collection walks. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
