package unnamed;

/**
 * Helpers for TransformableValue.
 */
public final class TransformableValues {
    private TransformableValues() {
    }

    /**
     * Combines two values: one with a flow wins, the other's first; else the other value, or this
     * one where the other is unspecified.
     */
    public static TransformableValue merge(TransformableValue current, TransformableValue other) {
        if (other.asFlow() != null) {
            return other;
        }
        if (current.asFlow() != null) {
            return current;
        }
        return other.transform(() -> current);
    }
}
