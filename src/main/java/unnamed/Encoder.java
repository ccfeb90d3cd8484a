package unnamed;

/** The encoder a Serializer writes to: kotlinx.serialization's Encoder. */
public interface Encoder extends kotlinx.serialization.encoding.Encoder {
}
