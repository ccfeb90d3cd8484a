package unnamed;

/** The descriptor kind of a sealed class hierarchy (kotlinx.serialization's PolymorphicKind.SEALED). */
public final class SealedKind implements DescriptorKind {
    public static final SealedKind INSTANCE = new SealedKind();
}
