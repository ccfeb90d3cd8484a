package unnamed;

/** A value class over one long (a boxed Compose size or offset, both halves packed). */
public final class PackedLong {
    public final long value;

    public PackedLong(long value) {
        this.value = value;
    }
}
