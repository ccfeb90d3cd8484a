package unnamed;

/**
 * A stick placed in a layer; parent is the layer whose speed it drifts against.
 */
public class StickNode {
    public SceneNode parent;
    public Stick stick;
}
