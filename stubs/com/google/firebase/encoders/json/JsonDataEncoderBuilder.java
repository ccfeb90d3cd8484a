// Stand-in for Firebase's JSON encoder builder (com.google.firebase:firebase-encoders-json), which
// is not served: only its fallback encoder, for a type with no encoder registered (b, as the app
// calls it).
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class JsonDataEncoderBuilder {
    public static void b(Object value, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
