package unnamed;

/** A packed long value kept as an object (the copies' box of Compose's inline value classes). */
public final class SizeConstraints {
    public final long value;

    public SizeConstraints(long value) {
        this.value = value;
    }
}
