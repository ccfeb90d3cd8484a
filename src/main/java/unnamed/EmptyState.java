package unnamed;

public abstract class EmptyState {
    /**
     * Shared instance built once from MarkerValue.a and null.
     */
    public static final ft3 EMPTY = new ft3(MarkerValue.a, null);
}
