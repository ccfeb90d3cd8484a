package unnamed;

/** More primitive descriptor kinds (PrimitiveKind's constants that the copies read here). */
public final class PrimitiveKinds {
    public static final PrimitiveKind LONG = new PrimitiveKind("LONG");

    private PrimitiveKinds() {
    }
}
