package unnamed;

/** Names the tables a query changes: kind 0 the location table. */
public final class QueryKeysEmitter {
    public final int kind;

    public QueryKeysEmitter(int kind) {
        this.kind = kind;
    }

    public String[] tables() {
        return kind == 0 ? new String[]{"location"} : new String[]{"selection"};
    }
}
