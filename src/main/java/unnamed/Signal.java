package unnamed;

/**
 * Signal of the plain kind (constructed with a flag, always false); emit() dispatches a null event.
 */
public class Signal extends EventDispatcher {
    public Signal(boolean flag) {
        super(flag);
    }
}
