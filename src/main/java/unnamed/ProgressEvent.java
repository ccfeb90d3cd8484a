package unnamed;

/** Says that work started (true) or ended (false). */
public class ProgressEvent {
    public final boolean inProgress;

    public ProgressEvent(boolean inProgress) {
        this.inProgress = inProgress;
    }
}
