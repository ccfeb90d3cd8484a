// Stand-in for Firebase's encoders (com.google.firebase:firebase-encoders), which are not served:
// an encoder of an object into its fields.
package com.google.firebase.encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
