package unnamed;

/** A display object that builds itself once, in initialize(), guarded by initialized. */
public abstract class BaseNode extends DisplayContainer {
    public boolean initialized;

    public void initialize() {
    }
}
