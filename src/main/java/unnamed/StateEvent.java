package unnamed;

/**
 * The state a StateSource took.
 */
public class StateEvent {
    public final StateSource source;
    public final int state;

    public StateEvent(StateSource source, int state) {
        this.source = source;
        this.state = state;
    }
}
