package unnamed;

/** The encoder a JsonSerializerBase writes to: kotlinx.serialization's Encoder. */
public interface DataEncoder extends kotlinx.serialization.encoding.Encoder {
}
