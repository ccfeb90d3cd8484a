package unnamed;

import java.util.ArrayList;

/**
 * A state number its listeners follow: setState tells each listener a StateEvent.
 */
public class StateSource {
    public final ArrayList listeners = new ArrayList();
    public int state;

    public void setState(int state) {
        this.state = state;
        StateEvent event = new StateEvent(this, state);
        for (Object listener : new ArrayList(listeners)) {
            ((EventListener) listener).onEvent(event);
        }
    }
}
