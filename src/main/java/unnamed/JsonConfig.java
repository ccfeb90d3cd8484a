package unnamed;

/** Options of a JSON reader: skip keys it does not know, accept non-strict JSON. */
public final class JsonConfig {
    public boolean ignoreUnknownKeys;
    public boolean lenient;
    public boolean coerceInputValues;
    public boolean prettyPrint;
}
