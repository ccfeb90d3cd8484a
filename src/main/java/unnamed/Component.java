package unnamed;

/**
 * A UI component that brings itself up to date on update(); disposed once torn down.
 */
public abstract class Component {
    public boolean disposed;

    public abstract void update();

    /** What the component shows changed: it updates at once. */
    public void invalidate() {
        update();
    }
}
