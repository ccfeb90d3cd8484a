package unnamed;

/** A queue step that finishes its owner (FinishTask 0: the queue is cleared first). */
public final class FinishScript extends FinishTask {
    public FinishScript() {
        super(0);
    }
}
