package unnamed;

/** Says that work started (true) or ended (false). */
public class ProgressEvent {
    public final boolean inProgress;
    /** How far the work is (DeferredTask kind 1 hands it on with the total). */
    public int value;

    public ProgressEvent(boolean inProgress) {
        this.inProgress = inProgress;
    }
}
