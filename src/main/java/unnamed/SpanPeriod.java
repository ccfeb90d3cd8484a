package unnamed;

// One line of a lazy grid: the index of its first item and its items' spans (SpanProvider, DispatchLambda's else case).
public final class SpanPeriod {
    public final int firstIndex;
    public final java.util.List<SpanEntry> entries;

    public SpanPeriod(int firstIndex, java.util.List<SpanEntry> entries) {
        this.firstIndex = firstIndex;
        this.entries = entries;
    }
}
