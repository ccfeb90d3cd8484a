/*
 * Wraps kotlinx's MapSerializer built from a key serializer and a value serializer; serialize and
 * decode pass a map to the encoder or decoder through it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A map written as key, value pairs (kotlinx's LinkedHashMapSerializer, through its MapSerializer). */
public final class KeyValueMapSerializer {
    public final KSerializer map;

    public KeyValueMapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        // The map serializer is public, so its descriptor can be reused elsewhere, as
        // JsonMapDescriptor does.
        this.map = BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer);
    }

    public void serialize(Encoder encoder, Object value) {
        encoder.encodeSerializableValue(map, value);
    }

    public Object decode(Decoder decoder) {
        return decoder.decodeSerializableValue(map);
    }
}
