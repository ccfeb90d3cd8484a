package unnamed;

/** A display object that builds itself once, in initialize(), guarded by initialized. */
public abstract class BaseNode extends DisplayContainer {
    public boolean initialized;
    public java.util.HashMap<String, java.util.List<EventListener>> listeners = new java.util.HashMap<>();

    public BaseNode() {
    }

    public BaseNode(int id) {
    }

    public void initialize() {
    }
}
