package unnamed;

/** (yv4) Compose's SemanticsPropertyReceiver copy: where a node's semantics go (SemanticsModifierNode.U). */
public interface yv4 {
}
