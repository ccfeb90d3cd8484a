package unnamed;

/** Writes a value to an Encoder and reads it back from a Decoder (a copy of kotlinx.serialization's KSerializer). */
public interface Serializer {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);

    Object deserialize(Decoder decoder);
}
