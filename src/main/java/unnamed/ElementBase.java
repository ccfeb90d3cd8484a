package unnamed;

/**
 * An element of a modifier chain (a copy of Compose's ModifierNodeElement): it creates the node
 * (an ElementState) that keeps its state, and updates that node when the chain is built again.
 * The copies name the pair create/update, createNode/updateNode or createState/copyTo; each
 * element writes one pair, and the others lead to it.
 */
public abstract class ElementBase {
    /** A new node for this element. */
    public ElementState create() {
        return createNode();
    }

    public ElementState createNode() {
        return createState();
    }

    public ElementState createState() {
        throw new UnsupportedOperationException(getClass().getName() + " creates no node");
    }

    /** Brings the node made by create up to this element. */
    public void update(ElementState node) {
        updateNode(node);
    }

    public void updateNode(ElementState node) {
        copyTo(node);
    }

    public void copyTo(ElementState node) {
        throw new UnsupportedOperationException(getClass().getName() + " updates no node");
    }
}
