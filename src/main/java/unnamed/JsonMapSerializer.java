/*
 * Serializer for a JsonObject. In both directions it first requires a JSON-specific encoder or
 * decoder, then delegates to a map serializer that pairs string keys with JSON element values.
 * Decoding wraps the resulting map in a new JsonObject, and the shared INSTANCE reports the shared
 * JsonMapDescriptor.
 */
package unnamed;

import java.util.Map;

public final class JsonMapSerializer implements JsonSerializerBase {
    public static final JsonMapSerializer INSTANCE = new JsonMapSerializer();
    public static final JsonMapDescriptor descriptor = JsonMapDescriptor.INSTANCE;

    @Override
    public final void serialize(DataEncoder encoder, Object obj) {
        kotlinx.serialization.json.JsonObject jsonObject = (kotlinx.serialization.json.JsonObject) obj;
        InternalJsonExt.requireJsonEncoder(encoder);
        new KeyValueMapSerializer(StringValueSerializer.INSTANCE, JsonNodeSerializer.INSTANCE).serialize(encoder, jsonObject);
    }

    @Override
    public final Object deserialize(DataDecoder decoder) {
        InternalJsonExt.requireJsonDecoder(decoder);
        return new kotlinx.serialization.json.JsonObject((Map) new KeyValueMapSerializer(StringValueSerializer.INSTANCE, JsonNodeSerializer.INSTANCE).decode(decoder));
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
