package unnamed;

/** The next id to give. */
public final class Counter {
    public long next;
}
