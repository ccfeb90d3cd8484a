package unnamed;

import java.util.concurrent.CancellationException;

/** A job made under a parent job; cancel keeps the cause. */
public class ChildJob implements CancellableJob, ParentJob {
    public final ParentJob parent;
    public CancellationException cancelCause;

    public ChildJob(ParentJob parent) {
        this.parent = parent;
    }

    @Override
    public void cancel(CancellationException cause) {
        cancelCause = cause;
    }
}
