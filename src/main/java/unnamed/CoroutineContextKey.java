package unnamed;

/** The key of a CoroutineContext element. */
public interface CoroutineContextKey {
}
