package unnamed;

/** A shared marker value (y91.a): EmptyState's first part; LandscapeEventHandler returns it. */
public final class y91 {
    public static final y91 a = new y91();

    private y91() {
    }
}
