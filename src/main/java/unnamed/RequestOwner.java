package unnamed;

import kotlinx.coroutines.Job;

/** Owns the job of a running request. */
public class RequestOwner {
    public Job job;
}
