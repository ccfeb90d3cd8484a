/*
 * On failure, tries to resume the scheduler with another candidate and otherwise schedules a
 * result built from the context and state.
 */
package unnamed;

public final class FallbackContinuation extends ContinuationBase {
    public final Scheduler owner;
    public final ContinuationContext context;
    public final Candidate candidate;
    public final Object state;

    public FallbackContinuation(Scheduler scheduler, ContinuationContext context, Candidate candidate, Object obj) {
        this.owner = scheduler;
        this.context = context;
        this.candidate = candidate;
        this.state = obj;
    }

    @Override
    public final boolean isFinished() {
        // Never reports itself finished.
        return false;
    }

    @Override
    public final void onFailure(Throwable cause) {
        // Tries the candidate derived from this one. If that fails, it dispatches ResumeFailure(2)
        // and tries once more, and if that also fails it schedules the value from buildResult. The
        // cause is not used.
        Candidate next = Scheduler.candidateOf(this.candidate);
        boolean resumed = (next != null) && owner.tryResume(this.context, next, this.state);
        if (!resumed) {
            this.context.dispatcher.dispatch(new ResumeFailure(2), 2);
            Candidate retry = Scheduler.candidateOf(this.candidate);
            if (!(retry != null) || !owner.tryResume(this.context, retry, this.state)) {
                owner.scheduleResume(owner.buildResult(this.context, this.state));
            }
        }

    }
}
