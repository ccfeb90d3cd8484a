package yo.lib.mp.model;

import kotlin.Unit;
import unnamed.AsyncResponseCall;
import unnamed.ObjectSupplier;

/** Waits for the model's save: an action handed to it runs once the save's call has finished. */
public final class YoModelSaveWatcher {
    private YoModelSaveWatcher() {
    }

    /** The save's call finished: runs the waiting action. */
    public static Object onSaveResult(ObjectSupplier action, AsyncResponseCall call) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
