package unnamed;

/** Applies the composer's changes to a tree of nodes (Compose's Applier). */
public interface NodeApplier {
    /** Moves count children of the current node from index from to index to. */
    void move(int from, int to, int count);

    /** Goes up to the current node's parent (Applier.up). */
    void step();

    /** Goes down into the given child node (Applier.down). */
    void push(Object node);
}
