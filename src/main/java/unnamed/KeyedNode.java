package unnamed;

/** A node found by its key when the node tree is walked (a copy of Compose's TraversableNode). */
public interface KeyedNode {
    Object getNodeName();
}
