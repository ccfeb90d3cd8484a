package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main thread's queue: work posted runs on the main looper. */
public final class MainThreadQueue implements ThreadQueue {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void post(Runnable work) {
        handler.post(work);
    }
}
