package unnamed;

/** A parsed value, or the error that stopped parsing. */
public final class ParseResult {
    public final Object value;
    public final Object error;

    public ParseResult(Object value, Object error) {
        this.value = value;
        this.error = error;
    }
}
