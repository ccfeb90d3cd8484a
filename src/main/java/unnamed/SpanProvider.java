package unnamed;

// The spans of a lazy grid's lines (DispatchLambda's else case, a copy of Compose's span layout provider): the line at an index.
public interface SpanProvider {
    SpanPeriod periodAt(int line);
}
