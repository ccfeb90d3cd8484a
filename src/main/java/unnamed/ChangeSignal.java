package unnamed;

/**
 * Signal that reports a change (constructed with a flag, always false).
 */
public class ChangeSignal extends EventDispatcher {
    public ChangeSignal(boolean flag) {
        super(flag);
    }
}
