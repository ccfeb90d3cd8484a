package unnamed;

/** The continuation that a ResultProvider is given. */
public interface CoroutineContinuation {
}
