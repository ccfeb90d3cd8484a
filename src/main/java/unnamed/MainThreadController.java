/*
 * A looper-bound controller for the main thread: activate unpauses it and proceed hands a task to
 * execute.
 */
package unnamed;

import android.os.Looper;

/** The thread controller of the main looper. */
public class MainThreadController extends LooperThreadController {
    public MainThreadController(Looper looper) {
        super(looper);
    }

    public static MainThreadController getInstance() {
        // Throws ClassCastException if the registered main controller is not a
        // MainThreadController.
        return (MainThreadController) ThreadControllerHolder.getMain();
    }

    public void activate() {
        setPaused(false);
    }

    public void proceed(Object task) {
        execute(task);
    }
}
