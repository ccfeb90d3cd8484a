package unnamed;

/** (je4) a, the empty scatter set (zc3). */
public final class je4 {
    public static final zc3 a = new zc3();

    private je4() {
    }
}
