package unnamed;

import android.os.Looper;

/** A thread controller running on a looper. */
public class LooperThreadController extends ThreadControllerImpl {
    public LooperThreadController(Looper looper) {
        super(looper);
    }
}
