package unnamed;

/**
 * A serializer over kotlinx.serialization's encoders (the KSerializer form the JSON copies use):
 * its descriptor, serialize and deserialize.
 */
public interface JsonSerializerBase {
    TypeDescriptor getDescriptor();

    void serialize(DataEncoder encoder, Object value);

    Object deserialize(DataDecoder decoder);
}
