// Stand-in for Firebase Sessions' session-data serializer (Firebase Sessions is not on the class path).
package com.google.firebase.sessions;

public final class SessionDataSerializer {
}
