package unnamed;

/** Model of a task owner: the timer that refreshes its status. */
public class OwnerState {
    public RsTimer statusTimer;
}
