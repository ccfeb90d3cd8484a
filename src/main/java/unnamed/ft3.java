package unnamed;

/** A pair of a MarkerValue and a second value (EmptyState.EMPTY holds MarkerValue.a and null). */
public final class ft3 {
    public final MarkerValue first;
    public final Object second;

    public ft3(MarkerValue first, Object second) {
        this.first = first;
        this.second = second;
    }
}
