package unnamed;

/** A semantics node (a copy of Compose's SemanticsNode): its id and its properties. */
public final class SemanticNode {
    public final long id;
    public final NodeConfig config;

    public SemanticNode(long id, NodeConfig config) {
        this.id = id;
        this.config = config;
    }
}
