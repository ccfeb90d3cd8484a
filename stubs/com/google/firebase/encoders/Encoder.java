// Stand-in for Firebase's encoders (com.google.firebase:firebase-encoders), which are not served:
// an encoder of values of one type into a context.
package com.google.firebase.encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
