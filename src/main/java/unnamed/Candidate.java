package unnamed;

/** One of a chain of candidates a Scheduler can resume with (FallbackContinuation): the next one, and what waits on it. */
public class Candidate {
    public Candidate next;
    public boolean finished;
    public ContinuationBase waiting;
}
