package unnamed;

/**
 * A script that waits in a state until its timer has fired.
 */
public class StateScript extends Script {
    public boolean timerFired;
    public int kind;

    public StateScript() {
    }

    public StateScript(int kind) {
        this.kind = kind;
    }
}
