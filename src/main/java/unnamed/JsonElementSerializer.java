package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * Writes and reads any JSON element (a copy of kotlinx.serialization.json's JsonElementSerializer)
 * through the served kotlinx JSON element serializer; descriptor is JsonElementDescriptor.
 */
public final class JsonElementSerializer implements Serializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final SerialDescriptor descriptor = new JsonElementDescriptor();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeSerializableValue(JsonElement.Companion.serializer(), (JsonElement) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeSerializableValue(JsonElement.Companion.serializer());
    }
}
