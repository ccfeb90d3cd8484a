/* Stand-in for Firebase Sessions' UUID generator (com.google.firebase.sessions), which is not served here. */
package com.google.firebase.sessions;

import java.util.UUID;

public class UuidGenerator {
    public UUID next() {
        return UUID.randomUUID();
    }
}
