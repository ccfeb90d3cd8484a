package unnamed;

/** An element of a CoroutineContext. */
public interface ContextElement {
}
