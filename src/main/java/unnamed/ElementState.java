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
}
