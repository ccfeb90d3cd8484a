package unnamed;

/** A broken internal invariant (ProtoMessage: a field map that is not frozen holds an entry). */
public final class Invariants {
    private Invariants() {
    }

    public static void fail() {
        throw new IllegalStateException("Invariant failed");
    }
}
