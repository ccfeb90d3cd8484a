package unnamed;

/** A current semantics node of a host view (Compose's SemanticsNodeWithAdjustedBounds). */
public final class NodeEntry {
    public final SemanticNode node;

    public NodeEntry(SemanticNode node) {
        this.node = node;
    }
}
