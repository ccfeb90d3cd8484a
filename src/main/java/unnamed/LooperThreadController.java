package unnamed;

import android.os.Looper;

/** A thread controller running on a looper (a HandlerThreadController: the screen's thread jobs post to it). */
public class LooperThreadController extends HandlerThreadController {
    public LooperThreadController(Looper looper) {
        super(looper);
    }
}
