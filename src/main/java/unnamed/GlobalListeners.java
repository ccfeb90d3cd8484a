package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Listeners called with every value passed to the app-wide broadcast, guarded by lock. */
public final class GlobalListeners {
    public static final Object lock = new Object();
    public static final List<ActionHandler> listeners = new ArrayList<>();

    private GlobalListeners() {
    }
}
