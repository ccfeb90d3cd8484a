package unnamed;

/**
 * A script that waits in a state until its timer has fired.
 */
public abstract class StateScript extends Script {
    public boolean timerFired;
}
