package unnamed;

/** a, the empty scatter set (ScatterKeySet). */
public final class je4 {
    public static final ScatterKeySet a = new ScatterKeySet();

    private je4() {
    }
}
