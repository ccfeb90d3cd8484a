package unnamed;

/** The span of a grid item (a copy of Compose's GridItemSpan value class): packedValue is the span. */
public final class SpanEntry {
    public final long packedValue;

    public SpanEntry(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The span (DispatchLambda reads it as length). */
    public long getLength() {
        return packedValue;
    }
}
