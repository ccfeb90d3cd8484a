package unnamed;

/** a, the empty scatter set (ScatterKeySet). */
public final class EmptyScatterSet {
    public static final ScatterKeySet a = new ScatterKeySet();

    private EmptyScatterSet() {
    }
}
