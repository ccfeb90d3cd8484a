package unnamed;

/** (yv4) Compose's SemanticsPropertyReceiver copy: where a node's semantics go (nv4.U). */
public interface yv4 {
}
