package unnamed;

import android.os.Looper;

/** Tells whether the caller runs on the main thread (AppContext.threadChecker). */
public final class ThreadChecker {
    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
