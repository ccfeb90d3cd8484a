/*
 * Throws IllegalStateException when assertMainThread runs off the main thread.
 */
package unnamed;

import android.os.Looper;

/** Thread checks. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void assertMainThread() {
        // A thread without a looper gets null here, so it fails too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not the main thread");
        }
    }
}
