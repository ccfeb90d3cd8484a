package unnamed;

/** A composition that movable content moves between (Compose's ControlledComposition). */
public interface CompositionHost {
    /** Readies the content's state before it moves. */
    void prepareContent(ContentReference reference);
}
