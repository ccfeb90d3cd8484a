package unnamed;

/** The continuation that a Resolver is given. */
public interface ContinuationRef {
}
