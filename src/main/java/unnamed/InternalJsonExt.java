/*
 * Casts a serializer's encoder or decoder to its Json form so that a JSON element serializer can
 * reach the Json API, and fails with IllegalStateException for any other format.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/** The JSON element serializers' check that they run inside the Json format (kotlinx's own is internal). */
public final class InternalJsonExt {
    private InternalJsonExt() {
    }

    public static JsonEncoder requireJsonEncoder(Encoder encoder) {
        if (encoder instanceof JsonEncoder) {
            return (JsonEncoder) encoder;
        }
        // Any encoder that is not a JsonEncoder ends here, and the message names the class
        // actually received. A null encoder throws NullPointerException at getClass instead.
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder.getClass());
    }

    public static JsonDecoder requireJsonDecoder(Decoder decoder) {
        if (decoder instanceof JsonDecoder) {
            return (JsonDecoder) decoder;
        }
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder.getClass());
    }
}
