package unnamed;

/** A node of a modifier chain: the state an element keeps between passes, told when it is attached and detached. */
public abstract class ElementState {
    /** The kinds of work this node does, one bit each (layout 4). */
    public int kindSet;

    /** The next node down the chain, toward the layout it modifies. */
    public ElementState child;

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
