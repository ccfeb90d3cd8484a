package unnamed;

public abstract class EmptyState {
    /**
     * Shared instance built once from y91.a and null.
     */
    public static final ft3 EMPTY = new ft3(y91.a, null);
}
