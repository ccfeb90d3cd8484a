package unnamed;

import kotlinx.coroutines.Job;

/**
 * A handler on a job (a JobNode copy): it is told of the job's failure through w.
 */
public abstract class JobFailureHandler {
    public final Job job;

    public JobFailureHandler(Job job) {
        this.job = job;
    }

    /** Whether this handler takes the failure as handled. */
    public abstract boolean w(Throwable exception);
}
