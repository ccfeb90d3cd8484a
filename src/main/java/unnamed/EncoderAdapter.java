package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class EncoderAdapter implements ObjectEncoder {
    public final int kind;

    public EncoderAdapter(int i) {
        this.kind = i;
    }

    /**
     * kind 0 takes the JSON encoder path. Every other value, not just 1, takes the protobuf path.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws EncodingException {
        switch (kind) {
            case 0:
                // the JSON builder's default fallback encoder (a private lambda in the served jar)
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            default:
                // the protobuf builder's default fallback encoder, which throws alike
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
