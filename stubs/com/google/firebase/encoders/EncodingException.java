// Stand-in for Firebase's encoders (com.google.firebase:firebase-encoders), which are not served.
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
