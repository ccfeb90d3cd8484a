package unnamed;

/** The kind of a serial descriptor (a copy of kotlinx.serialization's SerialKind): primitive, list, map and the like. */
public interface DescriptorKind {
}
