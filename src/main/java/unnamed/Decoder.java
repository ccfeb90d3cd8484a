package unnamed;

/** The decoder a Serializer reads from: kotlinx.serialization's Decoder. */
public interface Decoder extends kotlinx.serialization.encoding.Decoder {
}
