package unnamed;

/**
 * Signal of the kind most models and timers expose (constructed with a flag, always false).
 */
public class BooleanSignal extends EventDispatcher {
    public BooleanSignal(boolean flag) {
        super(flag);
    }

    public final void setListener(Object listener) {
        add(listener);
    }
}
