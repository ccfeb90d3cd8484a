package unnamed;

import android.os.Looper;

/** A thread controller on a looper thread (an android HandlerThread's, or the main looper's). */
public class HandlerThreadController extends ThreadControllerImpl {
    public HandlerThreadController(Looper looper) {
        super(looper);
    }
}
