/*
 * Cancels a context's job with the given cause, but only when that job is a CancellableJob.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Cancels the job of a context. */
public final class ContextCancellation {
    private ContextCancellation() {
    }

    public static void cancel(ScopeContext context, CancellationException cause) {
        Object job = context.get(kotlinx.coroutines.Job.Key);
        // A missing or other kind of job is left running.
        if (job instanceof CancellableJob) {
            ((CancellableJob) job).cancel(cause);
        }
    }
}
