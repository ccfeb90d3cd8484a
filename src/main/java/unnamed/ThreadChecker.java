package unnamed;

import android.os.Looper;

/** Tells whether the caller runs on the main thread (AppContext.threadChecker). */
public final class ThreadChecker {
    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Fails when the caller is not on the main thread. */
    public void checkThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Not the main thread");
        }
    }
}
