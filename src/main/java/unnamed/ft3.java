package unnamed;

/** A pair of a y91 and a second value (EmptyState.EMPTY holds y91.a and null). */
public final class ft3 {
    public final y91 first;
    public final Object second;

    public ft3(y91 first, Object second) {
        this.first = first;
        this.second = second;
    }
}
