package unnamed;

/** The decoder a JsonSerializerBase reads from: kotlinx.serialization's Decoder. */
public interface DataDecoder extends kotlinx.serialization.encoding.Decoder {
}
