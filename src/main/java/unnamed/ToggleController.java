package unnamed;

/** Waits until a switched state reaches targetState, then finishes. */
public class ToggleController {
    public boolean targetState;
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
