/* Stand-in for Firebase Sessions' process data manager (com.google.firebase.sessions), which is not served here. */
package com.google.firebase.sessions;

public final class ProcessDataManagerImpl {
    /** This process's id: a fresh UUID. */
    public static Object c(UuidGenerator generator) {
        return generator.next().toString();
    }
}
