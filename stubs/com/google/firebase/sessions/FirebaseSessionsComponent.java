// Stand-in for Firebase Sessions' component (Firebase Sessions is not on the class path): its data-store corruption handler gives no stored value.
package com.google.firebase.sessions;

import androidx.datastore.core.CorruptionException;

public interface FirebaseSessionsComponent {
    interface MainModule {
        final class Companion {
            private Companion() {
            }

            public static Object c(CorruptionException e) {
                return null;
            }

            public static Object a(SessionDataSerializer serializer, CorruptionException e) {
                return null;
            }
        }
    }
}
