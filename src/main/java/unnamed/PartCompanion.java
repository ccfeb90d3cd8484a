package unnamed;

/** Companion object of a part class, keyed by the class kind number it was built with. */
public final class PartCompanion {
    public final int kind;

    public PartCompanion(int kind) {
        this.kind = kind;
    }
}
