// Stand-in for Firebase's encoders (com.google.firebase:firebase-encoders), which are not served:
// where an ObjectEncoder writes an object's fields (no field writer is called by the app).
package com.google.firebase.encoders;

public interface ObjectEncoderContext {
}
