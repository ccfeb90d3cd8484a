// Stand-in for Firebase's protobuf encoder (com.google.firebase:firebase-encoders-proto), which is
// not served: only its builder's fallback encoder, for a type with no encoder registered (a, as the
// app calls it).
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ProtobufEncoder {
    public static final class Builder {
        public static void a(Object value, ObjectEncoderContext context) {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
