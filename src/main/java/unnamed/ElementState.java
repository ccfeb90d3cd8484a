package unnamed;

/** A node of a modifier chain: the state an element keeps between passes, told when it is attached and detached. */
public abstract class ElementState {
    public void onAttach() {
    }

    public void onDetach() {
    }

    public boolean shouldAutoInvalidate() {
        return true;
    }

    /** Told that the node's size must be measured again; a node that no layout holds has nothing to redo. */
    public void invalidateMeasure() {
    }

    /** Told that the node must be drawn again; likewise. */
    public void invalidateDraw() {
    }
}
