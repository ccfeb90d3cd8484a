package unnamed;

import kotlin.Pair;

public abstract class EmptyState {
    /**
     * Shared instance built once from MarkerValue.a and null.
     */
    public static final Pair EMPTY = new Pair(MarkerValue.a, null);
}
