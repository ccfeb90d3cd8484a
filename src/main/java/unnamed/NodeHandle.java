package unnamed;

/** The node that a NodeCallback is attached to. */
public interface NodeHandle {
}
