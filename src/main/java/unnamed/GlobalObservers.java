package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The observers told of every applied change, replaced as a whole under LOCK. */
public final class GlobalObservers {
    public static final Object LOCK = new Object();
    public static List observers = new ArrayList();
    public static final ActionHandler DEFAULT_ACTION = x -> kotlin.Unit.INSTANCE;

    /** Runs action under LOCK. */
    public static Object run(ActionHandler action) {
        synchronized (LOCK) {
            return action.invoke(null);
        }
    }
}
