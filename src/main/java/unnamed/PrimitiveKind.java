package unnamed;

/** A primitive descriptor kind (a copy of kotlinx.serialization's PrimitiveKind), by name. */
public final class PrimitiveKind implements DescriptorKind {
    public static final PrimitiveKind STRING = new PrimitiveKind("STRING");

    public final String name;

    public PrimitiveKind(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
