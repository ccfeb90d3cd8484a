package unnamed;

/** What running a statement gives back. */
public interface ExecutionOutcome {
}
